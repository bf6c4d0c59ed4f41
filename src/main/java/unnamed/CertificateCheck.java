/*
 * Zero-argument function that, on invoke, cleans the handshake's peer certificate chain with the
 * pinner's chain cleaner for the address's host and returns the cleaned chain.
 */
package unnamed;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import kotlin.jvm.internal.Lambda;

public final class CertificateCheck extends Lambda implements ThunkFunction {

    public final CertificatePinner pinner;

    public final Handshake handshake;

    public final Address address;

    public CertificateCheck(CertificatePinner pinner, Handshake handshake, Address address) {
        super(0);
        this.pinner = pinner;
        this.handshake = handshake;
        this.address = address;
    }

    @Override
    public Object invoke() {
        try {
            return pinner.getCertificateChainCleaner$okhttp().clean(handshake.peerCertificates(), address.url().host());
        } catch (Throwable throwable) {
            // Whatever the cleaner throws, checked exceptions included, reaches the invoker
            // unchanged; the RuntimeException type only lets this be written as a throw statement.
            throw CertificateCheck.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
