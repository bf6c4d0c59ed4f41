/*
 * Pairs a list of chart BarEntry values with a text total for a month. Both fields are final and
 * public and have plain getters. A second constructor fills in defaults through a bit mask, and
 * the no-argument constructor uses it to leave both fields null.
 */
package com.brisarix.mypoint.entity;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverallPointHistoryChartData {
    public final List<BarEntry> barEntryList;
    public final String totalRewardInMonth;

    public final List<BarEntry> getBarEntryList() {
        return this.barEntryList;
    }

    public final String getTotalRewardInMonth() {
        return this.totalRewardInMonth;
    }

    public OverallPointHistoryChartData(List<? extends BarEntry> barEntryList, String totalRewardInMonth) {
        // The wildcard list is cast to List<BarEntry> and kept without copying, so later changes
        // by the caller show through.
        this.barEntryList = (List<BarEntry>) barEntryList;
        this.totalRewardInMonth = totalRewardInMonth;
    }

    // Bits of defaultMask mark the arguments that fall back to null.
    public OverallPointHistoryChartData(List barEntryList, String totalRewardInMonth, int defaultMask, DefaultConstructorMarker marker) {
        // For example, mask 3 sets both bits and nulls both fields, while mask 1 nulls only
        // barEntryList and keeps totalRewardInMonth.
        this((defaultMask & 1) != 0 ? null : barEntryList, (defaultMask & 2) != 0 ? null : totalRewardInMonth);
    }

    public OverallPointHistoryChartData() {
        // Mask 3 marks both arguments as defaulted, so both fields end up null.
        this((List) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
