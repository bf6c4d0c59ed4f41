/*
 * A concrete Glide request-options type; create applies the given options onto a fresh instance.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public class OptionsBuilder extends BaseRequestOptions<OptionsBuilder> {

    public static OptionsBuilder create(BaseRequestOptions<?> option) {
        return new OptionsBuilder().apply(option);
    }
}
