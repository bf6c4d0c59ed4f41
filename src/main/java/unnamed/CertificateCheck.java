package unnamed;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

public final class CertificateCheck extends ep4 implements xn4 {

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
            return pinner.b.a(handshake.b(), address.a.e);
        } catch (Throwable throwable) {
            throw CertificateCheck.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
