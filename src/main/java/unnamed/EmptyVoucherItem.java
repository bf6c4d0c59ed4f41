package unnamed;

/** The row a brand's voucher list shows when the brand has no voucher (list_item_empty_voucher). */
public final class EmptyVoucherItem {
}
