/*
 * Tries to satisfy a load from transformed-resource files in the helper's disk cache. It pairs
 * each source key with each resource class that can be produced from the model, builds a uo key
 * for the pair and looks that key up on disk. When a file is found, the model loaders for File are
 * tried in turn until one gives load data whose data class the helper accepts; that fetch is then
 * started with this object as its callback. sourceIndex, resourceClassIndex and modelLoaderIndex
 * persist between calls to a(), so each call resumes where the last one stopped. Fetch success or
 * failure goes to callback tagged RESOURCE_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class to implements co, gn.a<Object> {
    public final co.a callback;
    public File cacheFile;
    public final do_<?> helper;
    public List<kq<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public uo originalKey;
    /**
     * Starts at -1 so the first advance lands on index 0.
     */
    public int resourceClassIndex = -1;
    public int sourceIndex;
    public vm sourceKey;
    /**
     * Volatile so that cancel sees the latest load data written by a().
     */
    public volatile kq.a<?> loadData;

    public to(do_<?> helper, co.a callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override // unnamed.co
    public boolean a() {
        List<vm> sourceKeys = this.helper.a();
        // With no source keys there is nothing to look up, so no fetch is started.
        if (sourceKeys.isEmpty()) {
            return false;
        }
        do_<?> decodeHelper = this.helper;
        xl registry = decodeHelper.c.b;
        Class<?> cls = decodeHelper.d.getClass();
        Class<?> cls2 = decodeHelper.g;
        Class<?> cls3 = decodeHelper.k;
        gu session = registry.h;
        // Takes the pooled pv key out of session.a with getAndSet(null), so two callers never fill
        // it at once. It is refilled with the three classes and put back once the cached list has
        // been read.
        pv andSet = session.a.getAndSet(null);
        if (andSet == null) {
            andSet = new pv(cls, cls2, cls3);
        } else {
            andSet.a = cls;
            andSet.b = cls2;
            andSet.c = cls3;
        }
        List<Class<?>> orDefault;
        synchronized (session.b) {
            orDefault = session.b.getOrDefault(andSet, null);
        }
        session.a.set(andSet);
        // On a cache miss, the resource classes are computed. For each data class registry.a lists
        // for the model class, it takes each class registry.c gives for that class and cls2. A
        // class is kept only if registry.f finds something for it and cls3, and it is not already
        // in the list.
        if (orDefault == null) {
            orDefault = new ArrayList<>();
            List<Class<?>> dataClasses;
            synchronized (registry.a) {
                dataClasses = registry.a.a.d(cls);
            }
            Iterator<Class<?>> it = dataClasses.iterator();
            while (it.hasNext()) {
                for (Class<?> cls4 : registry.c.b(it.next(), cls2)) {
                    if (!registry.f.a(cls4, cls3).isEmpty() && !orDefault.contains(cls4)) {
                        orDefault.add(cls4);
                    }
                }
            }
            gu session1 = registry.h;
            List<Class<?>> unmodifiableList = Collections.unmodifiableList(orDefault);
            synchronized (session1.b) {
                // Stored under a fresh pv rather than the pooled key, which has already been
                // returned and may be refilled by another caller.
                session1.b.put(new pv(cls, cls2, cls3), unmodifiableList);
            }
        }
        if (!orDefault.isEmpty()) {
            while (true) {
                List<kq<File, ?>> list = this.modelLoaders;
                // Advances to the next cache file while no loaders are left. resourceClassIndex
                // moves first; when it overflows, sourceIndex moves and resourceClassIndex resets
                // to 0. Example with 2 keys and 3 classes: the pairs run (0,0), (0,1), (0,2),
                // (1,0) and so on, and after (1,2) the method returns false.
                if (list == null || this.modelLoaderIndex >= list.size()) {
                    int i = this.resourceClassIndex + 1;
                    this.resourceClassIndex = i;
                    if (i >= orDefault.size()) {
                        int i2 = this.sourceIndex + 1;
                        this.sourceIndex = i2;
                        if (i2 >= sourceKeys.size()) {
                            return false;
                        }
                        this.resourceClassIndex = 0;
                    }
                    vm key = sourceKeys.get(this.sourceIndex);
                    Class resourceClass = orDefault.get(this.resourceClassIndex);
                    cn transformation = this.helper.f(resourceClass);
                    do_<?> currentHelper = this.helper;
                    this.originalKey = new uo(currentHelper.c.a, key, currentHelper.n, currentHelper.e, currentHelper.f, transformation, resourceClass, currentHelper.i);
                    File file = this.helper.b().b(this.originalKey);
                    this.cacheFile = file;
                    // On a miss, modelLoaders is left as it was, so the loop keeps advancing; on a
                    // hit, modelLoaderIndex resets to 0 for the new file.
                    if (file != null) {
                        this.sourceKey = key;
                        this.modelLoaders = this.helper.c.b.f(file);
                        this.modelLoaderIndex = 0;
                    }
                } else {
                    boolean z = false;
                    this.loadData = null;
                    while (!z) {
                        if (this.modelLoaderIndex >= this.modelLoaders.size()) {
                            break;
                        }
                        List<kq<File, ?>> list2 = this.modelLoaders;
                        int i3 = this.modelLoaderIndex;
                        // The index moves before the load data is built, so a loader that yields
                        // null or unaccepted data is not retried.
                        this.modelLoaderIndex = i3 + 1;
                        kq<File, ?> modelLoader = list2.get(i3);
                        File file = this.cacheFile;
                        do_<?> currentHelper = this.helper;
                        kq.a<?> buildLoadData = modelLoader.a(file, currentHelper.e, currentHelper.f, currentHelper.i);
                        this.loadData = buildLoadData;
                        // Only load data whose data class helper.g accepts is started, with this
                        // object as the fetch callback; returning true means a fetch is under way.
                        if (buildLoadData != null && this.helper.g(buildLoadData.c.a())) {
                            this.loadData.c.f(this.helper.o, this);
                            z = true;
                        }
                    }
                    // False here means the loaders for this file ran out without a start; the
                    // cursors are kept, and the next call moves on to the next pair.
                    return z;
                }
            }
        } else if (!File.class.equals(this.helper.k)) {
            throw new IllegalStateException("Failed to find any load path from " + this.helper.d.getClass() + "" + this.helper.k);
        } else {
            return false;
        }
    }

    @Override // unnamed.gn.a
    public void c(Exception exc) {
        // Reports failure under originalKey; loadData is set here because a fetch was started with
        // it.
        this.callback.c(this.originalKey, exc, this.loadData.c, jm.RESOURCE_DISK_CACHE);
    }

    @Override // unnamed.co
    public void cancel() {
        kq.a<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.c.cancel();
        }
    }

    @Override // unnamed.gn.a
    public void d(Object obj) {
        // Reports success under sourceKey and passes originalKey as the extra key.
        this.callback.d(this.sourceKey, obj, this.loadData.c, jm.RESOURCE_DISK_CACHE, this.originalKey);
    }
}
