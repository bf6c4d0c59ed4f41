/*
 * Deprecated hook through which a module adds its components to Glide's registry, given the
 * context and Glide instance.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(Context context,
                            Glide glide,
                            Registry registry);
}
