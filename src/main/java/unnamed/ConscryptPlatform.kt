/*
 * Adapts Conscrypt to the AlpnPlatform contract. ALPN support comes from OkHttp's Conscrypt
 * platform check. configure and selectProtocol act only on sockets that Conscrypt owns; on any
 * other socket they do nothing or return null.
 */
package unnamed

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform as ConscryptSettings
import okhttp3.internal.platform.Platform

import org.conscrypt.Conscrypt

class ConscryptPlatform : AlpnPlatform {
  override fun isAlpnSupported(): Boolean {
    return ConscryptSettings.isSupported
  }

  override fun configure(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (isSupported(sslSocket)) {
      // Session tickets are turned on together with the offered ALPN names, which are converted
      // from OkHttp protocols.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      val names = Platform.alpnProtocolNames(protocols)
      Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
    }
  }

  override fun selectProtocol(sslSocket: SSLSocket): String? {
    return if (isSupported(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun isSupported(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)
}
