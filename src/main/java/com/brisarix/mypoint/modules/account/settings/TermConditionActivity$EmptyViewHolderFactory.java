/*
 * Singleton two-argument factory that turns an inflated empty-row view into an EmptyViewHolder;
 * TermConditionActivity pairs it with EmptyItemMatcher in its adapter's type table.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.EmptyViewHolder;

/**
 * Builds holders for the empty-row layout: an EmptyViewHolder over the inflated row view.
 */
public final class TermConditionActivity$EmptyViewHolderFactory extends Lambda implements Function2 {
    public static final TermConditionActivity$EmptyViewHolderFactory INSTANCE = new TermConditionActivity$EmptyViewHolderFactory();

    @Override
    public Object invoke(Object first, Object second) {
        // The parent is cast only, so a wrong argument type throws; the holder is built from the
        // row view alone.
        ViewGroup parent = (ViewGroup) first;
        View itemView = (View) second;
        return new EmptyViewHolder(itemView);
    }

    public TermConditionActivity$EmptyViewHolderFactory() {
        super(2);
    }
}
