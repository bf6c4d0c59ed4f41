/*
 * Builds holders for the text media row type. invoke null-checks both arguments, ignores the
 * parent ViewGroup and wraps the row view in a NewsTextViewHolder.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;



import kotlin.jvm.functions.Function2;
import unnamed.NewsTextViewHolder;

public final class TextMediaHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final TextMediaHolderFactory INSTANCE = new TextMediaHolderFactory();

    /**
     * Arity 2 matches the two arguments that invoke takes.
     */
    public TextMediaHolderFactory(){
        super(2);
    }
    @Override
    public Object invoke(Object viewGroup, Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
        return new NewsTextViewHolder((View) view);
    }
}
