/*
 * Builds holders for the image media row type. invoke null-checks both arguments, ignores the
 * parent ViewGroup and wraps the row view in a NewsImageViewHolder.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;



import kotlin.jvm.functions.Function2;
import unnamed.NewsImageViewHolder;

public final class ImageMediaHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final com.brisarix.mypoint.modules.account.settings.ImageMediaHolderFactory INSTANCE = new com.brisarix.mypoint.modules.account.settings.ImageMediaHolderFactory();

    public ImageMediaHolderFactory() {
        super(2);
    }
    @Override
    public Object invoke(Object viewGroup, Object view) {
        // A null parent or a null row view fails here, before any holder is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
        return new NewsImageViewHolder((View) view);
    }
}
