/*
 * Declares a field-less type whose instances hold no data.
 */
package com.brisarix.mypoint.entity;

public final class SearchVoucherHeader {
    public SearchVoucherHeader() {
    }
}
