/*
 * A no-argument lambda that passes a product's secret code and brand name, in that order, to the
 * fragment's confirm dialog function.
 */
package unnamed;

import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.entity.MixedProduct;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecretCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExchangePrepaidCardFragment owner;
    public final MixedProduct product;

    public SecretCodeAction(ExchangePrepaidCardFragment exchangePrepaidCardFragment, MixedProduct product) {
        super(0);
        this.owner = exchangePrepaidCardFragment;
        this.product = product;
    }

    @Override
    public final Unit invoke() {
        Function2<String, String, Unit> binaryFunction = this.owner.getShowConfirmDialog();
        String secretCode = this.product.getCodeSecret();
        // Throws when the product has no secret code, so the dialog is never given a null code.
        Intrinsics.checkNotNull(secretCode);
        Brand brand = this.product.getBrand();
        // A missing brand and a brand without a name both end as null here, and either makes the
        // next check throw.
        String brandName = brand == null ? null : brand.getBrandName();
        Intrinsics.checkNotNull(brandName);
        binaryFunction.invoke(secretCode, brandName);
        return Unit.INSTANCE;
    }
}
