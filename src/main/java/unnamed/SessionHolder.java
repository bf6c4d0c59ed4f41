/*
 * Holds a replaceable current MultiClassKey and a map from MultiClassKey to class lists, both
 * exposed as public fields.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SessionHolder
{
    public final AtomicReference<MultiClassKey> currentSession = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> classRegistry = new ArrayMap<>();
}
