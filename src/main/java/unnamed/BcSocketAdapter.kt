/*
 * Lets OkHttp negotiate ALPN on Bouncy Castle JSSE sockets. configure writes the ALPN protocol
 * names into the socket's parameters, and selectProtocol reads back the protocol the socket
 * reports. configure skips any socket that is not a BCSSLSocket.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform as BouncyCastleSupport
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : AlpnPlatform {
    override fun configure(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupported(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            // The parameters are read, edited and then assigned back through the setter below, so
            // the new protocol list reaches the socket.
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform
                .alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = parameters
        }
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    /**
     * This reports whether Bouncy Castle is available through OkHttp's platform check, not by
     * inspecting any particular socket.
     */
    override fun isAlpnSupported(): Boolean = BouncyCastleSupport.isSupported

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // The cast is not guarded by isSupported, so only a BCSSLSocket may be passed here. A null
        // or empty negotiated protocol becomes null.
        return (sslSocket as BCSSLSocket).applicationProtocol
            .takeUnless { it.isNullOrEmpty() }
    }
}
