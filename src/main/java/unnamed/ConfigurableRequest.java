/*
 * Bundles a base request with a name, a path and path list, optional request settings, a response
 * decoder, a DeviceType encoder and an InAppType cacheKey into one request whose public fields are
 * all final; the version is not a parameter, and every instance carries the same constant.
 */
package unnamed;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.core.internal.rest.RequestSettings;
import com.moengage.core.internal.rest.ResponseDecoder;
import com.moengage.inapp.internal.model.InAppType;

import java.util.List;

public class ConfigurableRequest extends BaseRequest {
    public final String name, version;
    public final RequestSettings settings;
    public final String path;
    public final List<String> paths;
    public final DeviceType encoder;
    public final InAppType cacheKey;
    public final ResponseDecoder decoder;

    public ConfigurableRequest( BaseRequest base, String name, String path, List<String> paths, ResponseDecoder decoder, DeviceType encoder, InAppType cacheKey) {
        // Delegates to the full constructor with null for settings, so a request built this way
        // always has a null settings field.
        this(base, name, path, paths, null, decoder, encoder, cacheKey);
    }

    public ConfigurableRequest( BaseRequest base, String name, String path, List<String> paths, RequestSettings settings, ResponseDecoder decoder, DeviceType encoder, InAppType cacheKey) {
        super(base);
        this.name = name;
        this.settings = settings;
        this.path = path;
        this.paths = paths;
        this.decoder = decoder;
        this.encoder = encoder;
        this.cacheKey = cacheKey;
        // The version is set here for both constructors, so no caller can choose it.
        this.version = "5.2.0";
    }
}
