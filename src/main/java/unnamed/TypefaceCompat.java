/*
 * Creates typefaces from font resources through a platform-specific implementation picked once at
 * class load. Each typeface that is created successfully is cached under a key built from the
 * resource package, id and style. createFromFontInfo sends downloadable-provider entries through
 * FontRequestLoader. Resource entries go through the implementation and report their outcome to
 * the optional callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;

@SuppressLint({"NewApi"})
public class TypefaceCompat {
    // Set once in the static block; the API 24 variant is picked only when
    // TypefaceImplApi24.requiredMember is non-null, so below API 26 the fallback is used
    // otherwise.
    public static TypefaceImpl implementation;
    // Created with capacity 16 and keyed by createCacheKey.
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new TypefaceImplApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            implementation = new TypefaceImplApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceImplApi24.requiredMember != null) {
            implementation = new TypefaceImplApi24();
        } else {
            implementation = new FallbackTypefaceImpl();
        }
    }

    // The context is only checked for null; the result derives from the given typeface with the
    // requested style.
    public static Typeface createWithStyle(Context context, Typeface typeface, int style) {
        if (context != null) {
            return Typeface.create(typeface, style);
        }
        throw new IllegalArgumentException("Context cannot be null");
    }

    public static Typeface createFromFontInfo(Context context, FontFamilyEntry resFontSource, Resources resources, int id, int style, FontRequestCallback callback, Handler handler, boolean isBlocking) {
        Typeface typeface;
        if (resFontSource instanceof ProviderFontFamilyEntry) {
            ProviderFontFamilyEntry providerEntry = (ProviderFontFamilyEntry) resFontSource;
            // In blocking mode blockingFetch is true only when the entry's strategy is 0 and the
            // entry's timeout applies; otherwise it is true only when there is no callback to
            // notify, and the timeout is -1.
            boolean blockingFetch = isBlocking ? providerEntry.strategy == 0 : callback == null;
            int timeout = isBlocking ? providerEntry.timeout : -1;
            typeface = FontRequestLoader.loadFont(context, providerEntry.request, callback, handler, blockingFetch, timeout, style);
        } else {
            typeface = implementation.createFromResourceEntry(context, (ResourceFontFamilyEntry) resFontSource, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.notifySuccess(typeface, handler);
                } else {
                    // A null result is reported to the callback as failure code -3, delivered
                    // through the given handler.
                    callback.notifyFailed(-3, handler);
                }
            }
        }
        // Only non-null typefaces are stored, so a failed load leaves any earlier entry under that
        // key in place.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    public static Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        Typeface typeface = implementation.createFromFontFile(context, resources, id, path, style);
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    // For package name pkg, id 42 and style 1 the key is "pkg-42-1"; the same id with another
    // style gets its own entry.
    public static String createCacheKey(Resources resources, int id, int style) {
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }
}
