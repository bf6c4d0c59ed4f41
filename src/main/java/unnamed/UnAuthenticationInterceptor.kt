/*
 * An OkHttp interceptor that forwards each request unchanged and reads the whole response body as
 * text. When the user is logged in and the JSON body carries one of three token error codes, it
 * fires the session-expired callback once, guarded by a shared flag. Reading and checking run
 * under a Mutex through runBlocking, so concurrent calls are handled one at a time. The response
 * is then rebuilt from that text.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.readBomAsCharset
import org.json.JSONObject

class UnAuthenticationInterceptor(private val sessionManager: AccountPrefs) : Interceptor {
    /**
     * This Mutex is shared by every call through this instance, and runBlocking makes the calling
     * OkHttp thread wait its turn for it.
     */
    private val lock = Mutex()
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request();

        //构造一个新请求
        val requestBuilder: Request.Builder = originRequest.newBuilder()
        val newRequest = requestBuilder.build()
        //执行请求
        val response = chain.proceed(newRequest)
        //读取响应体与检查登录失效在锁内串行进行
        val responseText = runBlocking {
            lock.lock(null)
            try {
                val text = response.body?.let { body ->
                    val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    // readBomAsCharset lets a byte-order mark override the declared or default
                    // UTF-8 charset, and use closes the source, so the original body cannot be
                    // read again.
                    body.source().use { it.readString(it.readBomAsCharset(charset)) }
                } ?: ""
                if (sessionManager.hasLogin()) {
                    // runCatching swallows parse errors, so a non-JSON body passes through
                    // unchanged; for example, an empty text makes JSONObject throw, and that is
                    // ignored.
                    runCatching {
                        val json = JSONObject(text)
                        if (json.has("error_code")) {
                            val errorCode = json.getString("error_code")
                            if (
                                (errorCode == "ERR_AUTH_TOKEN_EXPIRED"
                                        || errorCode == "ERR_AUTH_TOKEN_TIMEOUT"
                                        || errorCode == "ERR_AUTH_TOKEN_INVALID")
                                && !SessionCallbackHolder.enableSessionCallback
                            ) {
                                // This is set before the listener runs, and under the lock, so
                                // concurrent expired responses call onSessionExpired only once.
                                SessionCallbackHolder.enableSessionCallback = true
                                SessionCallbackHolder.sessionCallback?.onSessionExpired()
                            }
                        }
                    }
                }
                text
            } finally {
                lock.unlock(null)
            }
        }
        // A new body is built from the text with the original content type, because the original
        // body was consumed above.
        return response.newBuilder().body(responseText.toResponseBody(response.body?.contentType())).build()
    }
}
