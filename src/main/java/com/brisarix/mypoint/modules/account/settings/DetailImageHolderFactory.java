/*
 * Holder factory for view type 2 in DetailInfoActivity. invoke ignores the parent ViewGroup and
 * wraps the inflated item_news_media_image view in a new NewsImageViewHolder.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.NewsImageViewHolder;

public final class DetailImageHolderFactory extends Lambda<NewsImageViewHolder> implements Function2<ViewGroup, View, NewsImageViewHolder> {
    public static final DetailImageHolderFactory INSTANCE = new DetailImageHolderFactory();

    public DetailImageHolderFactory() {
        super(2);
    }

    @Override
    public final NewsImageViewHolder invoke(ViewGroup viewGroup, View view) {
        return new NewsImageViewHolder(view);
    }
}
