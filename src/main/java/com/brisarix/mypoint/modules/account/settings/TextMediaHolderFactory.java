package com.brisarix.mypoint.modules.account.settings;

import android.view.View;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.BinaryFunction;
import unnamed.TextMediaViewHolder;

/**
 * Builds text media holders for view type 1. The parent is only checked for null; the holder wraps
 * just the row view.
 */
public final class TextMediaHolderFactory extends Lambda implements BinaryFunction {
    public static final TextMediaHolderFactory INSTANCE = new TextMediaHolderFactory();

    public TextMediaHolderFactory(){
        super(2);
    }
    @Override
    public Object invoke(Object viewGroup, Object view) {
        Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new TextMediaViewHolder((View) view);
    }
}
