package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SessionHolder
{
    /**
     * Atomic, so the current session can be swapped without locking the holder.
     */
    public final AtomicReference<ClassKey> currentSession = new AtomicReference<>();
    public final CompactMap<ClassKey, List<Class<?>>> classRegistry = new CompactMap<>();
}
