/*
 * Declares ALPN operations on an SSLSocket: support checks, configuring the offered okhttp3
 * protocols for a hostname, and reading back the chosen protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface AlpnPlatform {
  boolean isSupported(SSLSocket sslSocket);

  void configure(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

  String selectProtocol(SSLSocket sslSocket);

  boolean isAlpnSupported();
}
