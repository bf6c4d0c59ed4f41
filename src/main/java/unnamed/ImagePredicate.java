/*
 * A shared singleton one-argument Kotlin lambda that returns true only when its argument is an
 * Image.
 */
package unnamed;

import com.brisarix.mypoint.entity.Image;
import kotlin.jvm.internal.Lambda;

public final class ImagePredicate extends Lambda implements Callback {
    public static final ImagePredicate INSTANCE = new ImagePredicate();

    @Override
    public Object invoke(Object obj) {
        return obj instanceof Image;
    }

    public ImagePredicate() {
        super(1);
    }
}
