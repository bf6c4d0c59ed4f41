/*
 * Row-type test for text media rows: true only for a NewsMediaItem whose isTextMedia is true;
 * other objects and null give false.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.NewsMediaItem;


import unnamed.Callback;

public final class TextMediaMatcher extends kotlin.jvm.internal.Lambda implements Callback {
    public static final TextMediaMatcher INSTANCE = new TextMediaMatcher();

    public TextMediaMatcher(){
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Object newsMediaItem = value;
        return newsMediaItem instanceof NewsMediaItem && ((NewsMediaItem) newsMediaItem).isTextMedia();
    }
}
