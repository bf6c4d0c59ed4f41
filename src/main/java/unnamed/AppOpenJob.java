/*
 * Keeps in-app campaign state current when the app opens, through two independent public entry
 * points. clearHtmlAssetsCache reads the cached campaigns from the repository's local source and
 * deletes the stored html folder of each HTML-type campaign. syncMeta requests campaign meta from
 * the remote source and writes the response into the local source. When that succeeds, it runs
 * follow-up steps on the controller and replays its queued events. The public repository and
 * controller fields must be assigned before either method runs; each read of them throws the
 * uninitialized-property exception while they are null.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.internal.executor.NamedBackgroundTask;
import com.moengage.core.internal.executor.TaskManager;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.inapp.internal.InAppCallback;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.InAppUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.InAppType;
import com.moengage.inapp.internal.model.network.InAppMetaRequest;
import com.moengage.inapp.internal.model.network.InAppMetaResponse;
import com.moengage.inapp.internal.repository.InAppCache;
import com.moengage.inapp.internal.repository.InAppLocalSource;
import com.moengage.inapp.internal.repository.InAppRemoteSource;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.InAppRepositoryProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Work done for in-apps when the app opens: syncs the campaign meta and clears cached html assets.
 */
public final class AppOpenJob
{
    /**
     * Read by both methods. It is null until a caller assigns it, and every read checks for null
     * first.
     */
    public InAppRepository repository;

    /**
     * Read only by syncMeta. A sync that succeeds without it set fails at the first controller
     * step, after the local writes are already done.
     */
    public InAppController controller;

    public final Context context;

    /**
     * Prefix for this class's own debug lines; the repository, controller and helper log with
     * their own tags.
     */
    public final String tag = "InApp_5.2.0_AppOpenJob";

    public AppOpenJob(final Context context)
    {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Keeps only cached campaigns whose meta type is HTML, turns their ids into a set and removes
     * "<id>/html" from a new InAppImageManager's file store. Example: cached campaigns A (HTML), B
     * (non-HTML) and A again give the set {A}, so only "A/html" is removed, once.
     */
    public final void clearHtmlAssetsCache()
    {
        StringUtil.logDebugBuilder(new StringBuilder(), tag, " clearHtmlAssetsCache() : clearing html assets folder ...");
        InAppRepository repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        Iterable campaigns = repository.local.o();
        ArrayList htmlCampaigns = new ArrayList<>();
        for (Object campaign : campaigns) {
            if (((CachedCampaign) campaign).meta.inAppType == InAppType.HTML) {
                htmlCampaigns.add(campaign);
            }
        }
        // Sized to the filtered list so the id list never grows while it is filled.
        Collection campaignIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(htmlCampaigns, 10));
        Iterator iterator = htmlCampaigns.iterator();
        while (iterator.hasNext()) {
            campaignIds.add(((CachedCampaign) iterator.next()).meta.campaignId);
        }
        // Duplicate ids collapse here, so each folder is removed at most once per call.
        Set set = CollectionsKt.toSet(campaignIds);
        InAppImageManager inAppImageManager = new InAppImageManager(this.context);
        for (String campaignId : (Set<String>) set) {
            Logger.d("InApp_5.2.0_InAppImageManager deleteHtmlAssetsForCampaignIds() : campaignId: " + campaignId);
            inAppImageManager.fileStore.remove(campaignId + "/html");
        }
    }

    /**
     * Fetches meta and stores it, computing synced on the way, then runs the success steps only
     * when synced is true. The controller's pending events are cleared afterwards whether or not
     * the sync succeeded.
     */
    public final void syncMeta()
    {
        StringUtil.logDebugBuilder(new StringBuilder(), this.tag, " syncMeta() : fetching camapign meta ...");
        InAppRepository repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // True only when repository.G() returns true, the remote call returns, and the response's
        // a flag is set. Any exception from building the request, the remote call or the local
        // writes is logged and counts as false.
        boolean synced;
        DeviceType deviceType = InAppUtils.deviceInfo(this.context);
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        try {
            Logger.e(repository.a + " fetchCampaignMeta() : Fetching in-app campaign meta");
            if (repository.G()) {
                InAppMetaRequest inAppMetaRequest = new InAppMetaRequest(repository.getBaseRequest(), deviceType);
                Intrinsics.checkNotNullParameter(inAppMetaRequest, "inAppMetaRequest");
                InAppMetaResponse inAppMetaResponse = repository.remote.C(inAppMetaRequest);
                Logger.e(repository.a + " fetchInAppCampaignMeta() : Sync Success: " + inAppMetaResponse.a);
                Logger.e(repository.a + " fetchInAppCampaignMeta() : Sync Interval: " + inAppMetaResponse.c);
                Logger.e(repository.a + " fetchInAppCampaignMeta() : Global Delay: " + inAppMetaResponse.d);
                // Taken before the campaign list is stored, and passed to local.u only on a
                // successful response.
                long currentUTCTimeInSeconds = MoEUtils.getCurrentTimeInSeconds();
                if (inAppMetaResponse.a) {
                    repository.local.u(currentUTCTimeInSeconds);
                    // A response without a campaign list is stored as an empty list, so local.y
                    // always receives a non-null list.
                    List list = inAppMetaResponse.b;
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    Intrinsics.checkNotNullParameter(list, "campaignList");
                    repository.local.y(list);
                    // A sync interval is stored only when it is positive, while the global delay
                    // is stored when it is zero or more. Example: c = 0 and d = 0 keep the
                    // previous interval but store a delay of 0.
                    if (inAppMetaResponse.c > 0) {
                        long syncInterval = inAppMetaResponse.c;
                        repository.local.x(syncInterval);
                    }
                    if (inAppMetaResponse.d >= 0) {
                        long globalDelay = inAppMetaResponse.d;
                        repository.local.i(globalDelay);
                    }
                    synced = true;
                } else {
                    synced = false;
                }
            } else {
                synced = false;
            }
        } catch (Exception e) {
            StringUtil.logExceptionBuilder(new StringBuilder(), repository.a, " fetchCampaignMeta():  ", e);
            synced = false;
        }
        // On success, calls local.r() and I() on the repository, then sets the controller's b flag
        // and calls h.a(). After that it handles the c and d flags and replays the queued events.
        if (synced) {
            InAppRepository repository2 = this.repository;
            if (repository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            repository2.local.r();
            InAppRepository repository3 = this.repository;
            if (repository3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            repository3.I();
            InAppController controller = this.controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            Context context = this.context;
            Logger.e("InApp_5.2.0_InAppController onSyncSuccess() : Sync successful will try to process pending showInApp if required.");
            controller.b = true;
            controller.h.a();
            Logger.e("InApp_5.2.0_InAppController onSyncSuccess() : Lifecycle callbacks is opted out, will check if explicit calls are pending.");
            // Flag c triggers one showInApp through the helper and is reset, so it fires at most
            // once per successful sync.
            if (controller.c) {
                SelfHandledInAppHelper.getInstance().showInApp(context);
                controller.c = false;
            }
            // Flag d runs the self-handled lookup inline, using the shared repository from
            // InAppRepositoryProvider rather than this.repository.
            if (controller.d) {
                SelfHandledInAppHelper helper = SelfHandledInAppHelper.getInstance();
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    Logger.e(helper.tag + " getSelfHandledInApp() : Inside getSelfHandledInApp() will try to return in-app if possible.");
                    SdkConfig config = SdkConfig.getConfig();
                    Intrinsics.checkNotNullExpressionValue(config, "SdkConfig.getConfig()");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(config, "sdkConfig");
                    // Double-checked creation of the shared repository: the field is re-read under
                    // the class lock, so concurrent callers end up sharing one instance.
                    InAppRepository repo = InAppRepositoryProvider.repository;
                    if (repo == null) {
                        synchronized (InAppRepositoryProvider.class) {
                            repo = InAppRepositoryProvider.repository;
                            if (repo == null) {
                                repo = new InAppRepository(new InAppLocalSource(context, config), new InAppRemoteSource(), new InAppCache());
                            }
                            InAppRepositoryProvider.repository = repo;
                        }
                    }
                    if (!repo.G()) {
                        Logger.e(helper.tag + " getSelfHandledInApp() : InApp Module is disabled. Cannot show in-app.");
                    } else {
                        InAppController inAppController = InAppController.getInstance();
                        Intrinsics.checkNotNullExpressionValue(inAppController, "InAppController.getInstance()");
                        // When j() is false, the singleton controller's d flag is set to true and
                        // no task is queued.
                        if (!inAppController.j()) {
                            Logger.e(helper.tag + " getSelfHandledInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.");
                            InAppController.getInstance().d = true;
                        } else {
                            Logger.e(helper.tag + " getSelfHandledInApp() : Will try to return self handled in-app.");
                            if (InAppController.getInstance() == null) {
                                throw null;
                            }
                            TaskManager tracker = TaskManager.getInstance();
                            Intrinsics.checkNotNullParameter(context, "context");
                            // The actual lookup runs later as a named background task wrapping
                            // InAppCallback, so this method returns before any in-app is chosen.
                            tracker.execute(new NamedBackgroundTask("INAPP_SHOW_SELF_HANDLED_TASk", true, new InAppCallback(context)));
                        }
                    }
                } catch (Exception e2) {
                    // Exceptions are only logged here, so the event replay below still runs.
                    StringUtil.logExceptionBuilder(new StringBuilder(), helper.tag, " getSelfHandledInApp() : ", e2);
                }
                // Cleared after the lookup whether it queued a task, skipped, or threw.
                controller.d = false;
            }
            InAppController controller2 = this.controller;
            if (controller2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // Each queued event is passed to A with this job's context, in list order.
            for (Event event : controller2.g) {
                InAppController controller3 = this.controller;
                if (controller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller3.A(this.context, event);
            }
        }
        // Runs on both the success and failure paths, so events queued before this call are
        // dropped even when the sync failed.
        InAppController controller4 = this.controller;
        if (controller4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        Logger.e("InApp_5.2.0_InAppController clearPendingEvents() : Will clear pending events.");
        controller4.g.clear();
    }
}
