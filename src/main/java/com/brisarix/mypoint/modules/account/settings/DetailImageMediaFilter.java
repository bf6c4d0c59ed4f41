/*
 * Predicate for image rows in DetailInfoActivity. It is true only when the object is a
 * NewsMediaItem whose isImageMedia returns true; for null and non-media objects it returns false
 * without calling isImageMedia.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.NewsMediaItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailImageMediaFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final DetailImageMediaFilter INSTANCE = new DetailImageMediaFilter();

    public DetailImageMediaFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf((obj instanceof NewsMediaItem) && ((NewsMediaItem) obj).isImageMedia());
    }
}
