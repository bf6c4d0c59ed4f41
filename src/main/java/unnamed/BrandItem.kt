package unnamed

import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.VoucherSearchItem

/** A brand row of the home search: the brand, its point accumulation rate and its matching vouchers. */
class BrandItem(
    @JvmField val brand: Brand?,
    @JvmField val accumulatedRate: String?,
    @JvmField val vouchers: List<VoucherSearchItem>?
) : BaseEntity()
