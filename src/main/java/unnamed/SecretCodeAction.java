package unnamed;

import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;

/**
 * Opens the owner's confirm dialog with the product's secret code and brand name.
 */
public final class SecretCodeAction extends ep4 implements xn4 {
    public final ExchangePrepaidCardFragment owner;
    public final MixedProduct product;

    public SecretCodeAction(ExchangePrepaidCardFragment exchangePrepaidCardFragment, MixedProduct product) {
        super(0);
        this.owner = exchangePrepaidCardFragment;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        mo4<String, String, hm4> binaryFunction = this.owner.showConfirmDialog;
        String secretCode = this.product.getCodeSecret();
        dp4.c(secretCode);
        Brand brand = this.product.getBrand();
        // A product without a brand gives null here, and that null reaches the dp4.c check before
        // the dialog call.
        String brandName = brand == null ? null : brand.getBrandName();
        dp4.c(brandName);
        binaryFunction.i(secretCode, brandName);
        return hm4.a;
    }
}
