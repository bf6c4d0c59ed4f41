/*
 * Calls the app's network services against a local server on the port of the app's configured base
 * URL, and checks the parsed answers. Each test starts a fresh server and clears the stored
 * account preferences. Covers login, including wrong PINs and a developer base URL taken from the
 * troubleshooting mode, plus a session expiry reaching the session callback. It also makes one
 * call to each of several services. onMainThread lets suspend calls run on the Robolectric main
 * looper while the test thread drives it.
 */
package unnamed

import android.app.Application
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.ModeConfig
import com.brisarix.mypoint.entity.ads.AdsResponse
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.entity.getOrNull
import com.brisarix.mypoint.network.request.body.GetBrandListBody
import com.brisarix.mypoint.network.request.body.GetNotificationListBody
import com.brisarix.mypoint.network.request.body.GetSearchEngineBody
import com.brisarix.mypoint.network.request.body.LoginRequest
import com.brisarix.mypoint.network.request.body.ProductMobileCardGetListBody
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.body.TroubleShootingModeGetConfigBody
import com.brisarix.mypoint.entity.GetAchievementListBody
import com.google.gson.Gson
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.MyPointServer
import stubserver.Store
import java.net.URI

/** The app's services reach the stand-in server through ApiClient and read its answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * Recreated before each test, so store changes such as failed logins or expired sessions do
     * not leak between tests.
     */
    private lateinit var server: MyPointServer
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Clearing the singleton makes AccountPrefs.getInstance build afresh, so a mode_config or
        // login flag written by an earlier test is not read.
        AccountPrefs.instance = null
        // The server listens on the port of api_base_url, so ApiClient's default address reaches
        // it.
        server = MyPointServer().start(URI(context.getString(R.string.api_base_url)).port)
    }

    @After
    fun stopServer() {
        // runCatching keeps a second stop from failing teardown, since the developer-URL test
        // stops this server itself.
        runCatching { server.stop() }
    }

    /** Runs the app's suspend calls on the main thread, as a screen does, while its looper takes their answers. */
    private fun <T> onMainThread(block: suspend () -> T): T {
        // Main.immediate starts the block at once on this thread, up to its first suspension; the
        // rest is posted to the main looper.
        val result = CoroutineScope(Dispatchers.Main.immediate).async { block() }
        while (!result.isCompleted) {
            // Robolectric's main looper runs posted work only when idled, so without this the
            // continuations never run and the loop never ends.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the network threads time to answer between idles.
            Thread.sleep(5)
        }
        // The deferred is already complete here, so runBlocking only takes its value or rethrows
        // its failure.
        return runBlocking { result.await() }
    }

    /**
     * Builds a fresh client per call, so it picks up whatever base URL the preferences hold at
     * that moment.
     */
    private inline fun <reified T> service(): T = ApiClient.getClient(context).create(T::class.java)

    /**
     * The PIN is sent hashed with Store.sha256. The default "123456" is the one that logs in, as
     * the other tests show.
     */
    private fun login(pin: String = "123456") =
        service<AccountServices>().login(LoginRequest("0901234567", Store.sha256(pin), "device-1")).execute().body()!!

    @Test
    fun loginThenSearchVouchersAndListNotifications() {
        // Each test logs in first and passes the token into every body.
        val token = login().data!!.accessToken!!

        val found = service<VoucherServices>().searchVoucher(SearchVoucherBody(accessToken = token, keyword = "xem phim"))
            .execute().body()!!
        val notifications = NotificationRepository(context).service
            .getNotifications(GetNotificationListBody(token, "0", "10", device_key = "device-1")).execute().body()!!

        assertEquals("0", found.error_number)
        // "xem phim" matches a single voucher, and its brand comes back nested in the voucher.
        assertEquals(listOf("Vé xem phim 2D"), found.data!!.voucherList!!.map { it.name })
        assertEquals("CGV Cinemas", found.data!!.voucherList!![0].brand!!.brandName)
        // Three notifications, two of them unread, with the account's active balance of 25000
        // alongside.
        assertEquals(3, notifications.data.notificationList!!.size)
        assertEquals(2, notifications.data.unread)
        assertEquals(25000.0, notifications.data.customer_balance!!.amountActive!!, 0.0)
    }

    @Test
    fun wrongPinCountsDownTheAttemptsLeft() {
        val first = login("000000")
        val second = login("111111")

        assertEquals("ERR_LOGIN_PASSWORD_INVALID", first.error_code)
        // Each wrong PIN lowers the attempts left by one, from 4 to 3.
        assertEquals(4, first.data!!.remainingLoginFail)
        assertEquals(3, second.data!!.remainingLoginFail)
        // After two failures the right PIN still logs in.
        assertEquals("0", login().error_number)
    }

    @Test
    fun expiredTokenTellsTheSessionCallbackOnce() {
        val token = login().data!!.accessToken!!
        // Marks the account as logged in and turns enableSessionCallback off before the sessions
        // expire. With these settings, two expired-token calls must count one expiry.
        AccountPrefs.getInstance(context).editor.putBoolean("has_login", true).commit()
        var expiries = 0
        SessionCallbackHolder.enableSessionCallback = false
        SessionCallbackHolder.sessionCallback = object : SessionCallback {
            override fun onSessionExpired() {
                expiries++
            }
        }
        // Invalidates the token obtained above, so the next call is answered with
        // ERR_AUTH_TOKEN_EXPIRED.
        server.store().expireSessions()

        val body = GetNotificationListBody(token, "0", "10", device_key = "device-1")
        val answer = NotificationRepository(context).service.getNotifications(body).execute().body()!!
        // A second call with the same expired token; its answer is ignored, and only the count of
        // expiries matters.
        NotificationRepository(context).service.getNotifications(body).execute()

        assertEquals("ERR_AUTH_TOKEN_EXPIRED", answer.error_code)
        // Two expired answers, yet the callback ran once.
        assertEquals(1, expiries)
        SessionCallbackHolder.sessionCallback = null
    }

    @Test
    fun developerBaseUrlOfTheTroubleshootingModeWins() {
        // With the default server down, only the developer server can answer the login.
        server.stop()
        // Port 0 lets the system choose a free port, so this server's URL differs from
        // api_base_url.
        val developerServer = MyPointServer().start(0)
        try {
            // The troubleshooting mode's config is stored as JSON under mode_config, holding the
            // developer server's URL.
            AccountPrefs.getInstance(context).editor
                .putString("mode_config", Gson().toJson(ModeConfig(developerServer.baseUrl(), "1"))).commit()

            // Login succeeds only if the client sent it to the URL from mode_config.
            assertEquals("0", login().error_number)
        } finally {
            developerServer.stop()
        }
    }

    @Test
    fun everyServiceAnswersThroughApiClient() = onMainThread {
        val token = login().data!!.accessToken!!

        // awaitResult wraps the call's outcome, and getOrNull below yields the answer or null.
        val brands = awaitResult(service<BrandServices>().getHotBrandList(GetBrandListBody(token, "0", "10")))
        // Repository calls return wrapped results, read with getOrNull.
        val page = NewsRepository(context).getNewsDetail(token, "3", "device-1").getOrNull()
        val config = awaitResult(TroubleShootingRepository(context).api.getModeConfig(TroubleShootingModeGetConfigBody(token)))
        val popups: AdsResponse? = AdsRepository(context).getPopup(token)?.getOrNull()
        val cards = service<ProductMobileCardApi>().getProductMobileCardList(ProductMobileCardGetListBody(token, "VIETTEL"))
            .execute().body()!!
        val joinings = service<AchievementService>().getAchievementList(GetAchievementListBody(token, "0", "10", device_key = "d"))
            .execute().body()!!
        // Assigned straight from the call, without execute(), unlike the blocking calls above.
        val engine = service<SearchEngineService>().getSearchEngine(GetSearchEngineBody(token, 10001, "Highlands", "", 10, 0))

        // The hot brands come back in this order: Highlands Coffee, Co.opmart, CGV Cinemas.
        assertEquals(listOf("Highlands Coffee", "Co.opmart", "CGV Cinemas"), brands.getOrNull()!!.data.items.map { it.brandName })
        assertEquals("MyPoint là gì?", page!!.data!!.pageDetail.title)
        assertEquals("0", config.getOrNull()!!.error_number)
        assertEquals("1", popups!!.data[0].id)
        assertEquals(listOf("Thẻ Viettel 10.000đ", "Thẻ Viettel 20.000đ"), cards.data.productList!!.map { it.name })
        assertEquals("Thử thách cà phê", joinings.data.items!![0].achievementName)
        // For "Highlands" the first result group holds two items.
        assertEquals(2, engine.data!![0].resultContent!!.itemResult.size)
    }
}
