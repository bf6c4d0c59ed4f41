package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function2;
import unnamed.EmptyViewHolder;

/**
 * Shared stateless factory for list_item_empty rows. It hands holder creation to
 * an EmptyViewHolder over the row view.
 */
public final class EmptyItemFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final com.brisarix.mypoint.modules.account.settings.EmptyItemFactory INSTANCE = new com.brisarix.mypoint.modules.account.settings.EmptyItemFactory();

    public EmptyItemFactory(){
            super(2);
    }
    @Override
    public Object invoke(Object viewGroup, Object view) {
        ViewGroup group = (ViewGroup) viewGroup;
        View itemView = (View) view;
        return new EmptyViewHolder(itemView);
}
}
