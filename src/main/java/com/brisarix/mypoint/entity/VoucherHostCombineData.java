/*
 * Holds two voucher lists, hot and all, that callers can read and replace through getters and
 * setters. Lists are stored by reference and never copied. As in the other entities here, a
 * mask-driven constructor supplies null defaults, and the no-argument constructor starts with both
 * lists null.
 */
package com.brisarix.mypoint.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoucherHostCombineData {
    public List<Voucher> hotVoucherList;
    public List<Voucher> allVoucherList;

    public final List<Voucher> getHotVoucherList() {
        return this.hotVoucherList;
    }

    /**
     * Replaces the reference only; null is accepted, and the previous list is not cleared.
     */
    public final void setHotVoucherList(List<Voucher> hotVoucherList) {
        this.hotVoucherList = hotVoucherList;
    }

    public final List<Voucher> getAllVoucherList() {
        return this.allVoucherList;
    }

    public final void setAllVoucherList(List<Voucher> allVoucherList) {
        this.allVoucherList = allVoucherList;
    }

    public VoucherHostCombineData(List<Voucher> hotVoucherList, List<Voucher> allVoucherList) {
        this.hotVoucherList = hotVoucherList;
        this.allVoucherList = allVoucherList;
    }

    // Bits of defaultMask mark the arguments that fall back to null.
    public VoucherHostCombineData(List hotVoucherList, List allVoucherList, int defaultMask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps hotVoucherList as passed and sets allVoucherList to null,
        // while mask 3 nulls both.
        this((defaultMask & 1) != 0 ? null : hotVoucherList, (defaultMask & 2) != 0 ? null : allVoucherList);
    }

    public VoucherHostCombineData() {
        // Both lists start null, so readers must handle null until the setters run.
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }
}
