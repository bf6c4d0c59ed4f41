/*
 * Holder factory for view type 1 in DetailInfoActivity. invoke ignores the parent ViewGroup and
 * wraps the inflated item_news_media_text view in a new NewsTextViewHolder.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.NewsTextViewHolder;

public final class DetailTextHolderFactory extends Lambda<NewsTextViewHolder> implements Function2<ViewGroup, View, NewsTextViewHolder> {
    public static final DetailTextHolderFactory INSTANCE = new DetailTextHolderFactory();

    public DetailTextHolderFactory() {
        super(2);
    }

    @Override
    public final NewsTextViewHolder invoke(ViewGroup viewGroup, View view) {
        return new NewsTextViewHolder(view);
    }
}
