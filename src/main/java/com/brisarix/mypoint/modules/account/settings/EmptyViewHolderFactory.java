/*
 * Builds an EmptyViewHolder from an inflated row view when the adapter creates an empty-list row,
 * with one shared INSTANCE used as that row type's factory.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;

import unnamed.EmptyViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class EmptyViewHolderFactory extends Lambda implements Function2 {
    public static final EmptyViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

    public EmptyViewHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object parentObject, Object itemViewObject) {
        // The arguments arrive untyped, so a caller passing other types gets a ClassCastException
        // here; the holder is built from the item view alone.
        ViewGroup parent = (ViewGroup) parentObject;
        View itemView = (View) itemViewObject;
        return new EmptyViewHolder(itemView);
    }
}
