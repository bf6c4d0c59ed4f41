/*
 * Registers a model source with the shared ModelResourceManager when constructed and schedules its
 * release when closed. Construction holds the manager's lock, adds the source to managedSources
 * only if it is absent, then submits a load task and prepares the source. close keeps one release
 * task per source in releaseTasks, drops any queued message for that task and posts it to the
 * executor's handler with no delay.
 */
package unnamed;

import android.os.Handler;

import java.io.Closeable;
import java.io.IOException;

/**
 * Represents a handle to a model resource. Registers the resource for automatic management when
 * the handle is created. Releases the resource when close() is called.
 */
public class ModelResourceHandle<TDetectionResult> implements Closeable {

    public final MlTaskManager resourceManager;
    public final Transformer<TDetectionResult, DetectionResult> resourceSource;

    public ModelResourceHandle(
            MlKitContext mlKitContext,
            Transformer<TDetectionResult, DetectionResult> resourcetSource) {

        Checks.checkNotNull(mlKitContext, "MlKitContext must not be null");
        Checks.checkNotNull(mlKitContext.getPersistenceKey(), "Persistence key must not be null");

        this.resourceSource = resourcetSource;
        this.resourceManager = MlTaskManager.getInstance(mlKitContext);
        // The Transformer must also be a ModelSource, or this cast throws ClassCastException.
        ModelSource source = (ModelSource) resourcetSource;
        ModelResourceManager manager = this.resourceManager.manager;
        // Locking on the manager makes the contains check and the add atomic with respect to other
        // handles and to close.
        synchronized (manager) {
            Checks.checkNotNull(source, "Model source can not be null");
            ModelResourceManager.logger.debug("ModelResourceManager", "Add auto-managed model resource");
            if (manager.managedSources.contains(source)) {
                TaggedLogger logger = ModelResourceManager.logger;
                if (logger.isLoggable(4)) {
                    String prefix = logger.prefix;
                    if (prefix != null) {
                        // The message is built but never logged.
                        prefix.concat("The model resource is already registered.");
                    }
                }
            } else {
                manager.managedSources.add(source);
                manager.executor.submit(manager.new ResourceTask(source, "OPERATION_LOAD"));
                manager.prepare(source);
            }
        }
    }

    @Override
    public void close() throws IOException {
        ModelSource source = (ModelSource) this.resourceSource;
        // A null resourceSource throws here, before any lock is taken.
        if (source == null) {
            throw new NullPointerException();
        }
        ModelResourceManager manager = this.resourceManager.manager;
        synchronized (manager) {
            // putIfAbsent keeps a single task per source, so repeated close calls reuse the same
            // object as the message token.
            manager.releaseTasks.putIfAbsent(source, manager.new ResourceTask(source, "OPERATION_RELEASE"));
            ModelResourceManager.ResourceTask task = manager.releaseTasks.get(source);
            // Removing pending messages for this task first means several close calls leave only
            // one release queued.
            manager.executor.handler.removeMessages(1, task);
            Handler handler = manager.executor.handler;
            handler.sendMessageDelayed(handler.obtainMessage(1, task), 0L);
        }
    }
}
