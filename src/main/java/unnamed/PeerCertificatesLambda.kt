/*
 * Casts each element of handshake.b() to X509Certificate; handshake must be non-null.
 */
package unnamed

import java.security.cert.X509Certificate

fun HandshakeHolder.getCertificates(): List<X509Certificate> = handshake!!.b().map { it as X509Certificate }
