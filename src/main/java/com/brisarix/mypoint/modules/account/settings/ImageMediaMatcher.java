/*
 * Row-type test for image media rows: true only for a NewsMediaItem whose isImageMedia is true.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.NewsMediaItem;


import unnamed.Callback;

public final class ImageMediaMatcher extends kotlin.jvm.internal.Lambda implements Callback {
    public static final ImageMediaMatcher INSTANCE = new ImageMediaMatcher();

    public ImageMediaMatcher()
    {
        super(1);
    }
    @Override
    public Object invoke(Object value) {
        Object item = value;
        // A null value fails instanceof, so it gives false, as does any other type.
        return item instanceof NewsMediaItem && ((NewsMediaItem) item).isImageMedia();
    }
}
