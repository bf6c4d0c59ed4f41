/*
 * Builds a TopicOperationTask from the constructor's six values plus a TopicStore shared through a
 * static field. The store is held by a WeakReference and guarded by a lock on TopicStore.class, so
 * concurrent calls get the same instance while it is still reachable. Once it has been collected,
 * the next call creates a store over the com.google.android.gms.appid preferences, sets its queue
 * from TopicQueueFactory under the topic_operation_queue key, and publishes a new weak reference.
 * Each call returns a new task.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class TopicOperationCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final SubscriptionStore subscriptionStore;
    public final TopicRequestSender topicSender;
    public final TopicTaskQueue taskQueue;
    
    public TopicOperationCallable(final Context context, final ScheduledExecutorService executor, final FirebaseMessaging messaging, final SubscriptionStore subscriptionStore, final TopicRequestSender topicSender, final TopicTaskQueue taskQueue) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.subscriptionStore = subscriptionStore;
        this.topicSender = topicSender;
        this.taskQueue = taskQueue;
    }
    
    @Override
    public final Object call() {
        final Context context = this.context;
        final ScheduledExecutorService executor = this.executor;
        final FirebaseMessaging messaging = this.messaging;
        final SubscriptionStore subscriptionStore = this.subscriptionStore;
        final TopicRequestSender topicSender = this.topicSender;
        final TopicTaskQueue taskQueue = this.taskQueue;
        Object o;
        final TopicStore topicStore;
        // Reuse the shared store while it is still referenced, otherwise create and load a new one.
        synchronized (TopicStore.class) {
            if (TopicStore.instance != null) {
                o = TopicStore.instance.get();
            }
            else {
                o = null;
            }
            if (o == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                topicStore = new TopicStore(sharedPreferences, executor);
                // The queue is set under the store's own lock and before the reference is
                // published, so another thread that gets the store sees it in place.
                synchronized (topicStore) {
                    topicStore.taskQueue = TopicQueueFactory.create(topicStore.prefs, "topic_operation_queue", topicStore.executor);
                }
                // Only a weak reference is kept, so the store can be collected when nothing else
                // holds it; a later call then rebuilds it from the preferences.
                TopicStore.instance = new WeakReference<TopicStore>(topicStore);
            }
            else {
                topicStore = (TopicStore)o;
            }
        }
        // The store and the passed taskQueue are handed over separately, so the task gets both the
        // shared store and the caller's queue.
        return new TopicOperationTask(messaging, subscriptionStore, topicSender, topicStore, taskQueue, context, executor);
    }
}
