package com.moengage.inapp.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.InAppViewMeta;
import com.moengage.inapp.internal.model.NativeCampaignPayload;
import com.moengage.inapp.internal.model.ScreenSize;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.InAppRepositoryProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ShowTriggerInAppTask;

/**
 * Stand-in for the MoEngage in-app module's controller (MoEngage is not served from a registry):
 * the activity an in-app would be shown on, and the sync state the app's copies of the module
 * read: b (campaigns synced), c (a showInApp call waits for the sync), d (a self-handled request
 * waits for the sync), g (events that wait for the sync) and h (the in-app of the screen on
 * display, asked for once the sync succeeds). It builds an in-app from a campaign (its text and a close button), shows
 * it over the activity's content and closes it when asked or after the campaign's interval.
 */
public final class InAppController {
    private static InAppController instance;

    public volatile boolean b;
    public volatile boolean c;
    public volatile boolean d;
    public final List<Event> g = new CopyOnWriteArrayList<>();
    public final ScreenInApp h = new ScreenInApp();

    /** Whether an in-app is on screen. */
    public volatile boolean isShowing;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private View shownView;
    /** Closes the in-app on screen; posted with the campaign's dismiss interval. */
    public final Runnable autoDismissRunnable = this::dismiss;

    private InAppController() {
    }

    public static InAppController getInstance() {
        synchronized (InAppController.class) {
            if (instance == null) {
                instance = new InAppController();
            }
            return instance;
        }
    }

    /** Another name the app's copies call getInstance by. */
    public static InAppController g() {
        return getInstance();
    }

    /** The activity on screen, or null when none is known. */
    public Activity e() {
        MoEDispatcher dispatcher = MoEDispatcher.peek();
        return dispatcher == null ? null : dispatcher.lifecycleHandler.getCurrentActivity();
    }

    /** The class name of the activity on screen, or null when none is known. */
    public String f() {
        Activity activity = e();
        return activity == null ? null : activity.getClass().getName();
    }

    /** Whether campaigns can be shown: only once they are synced. */
    public boolean j() {
        return b;
    }

    /** The campaign's text beside a close button, as wide as the screen; null without text. */
    public View buildInApp(CampaignPayload payload, ScreenSize screenSize) {
        Activity activity = e();
        if (activity == null || payload.text == null || payload.text.isEmpty()) {
            return null;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new FrameLayout.LayoutParams(screenSize.width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(activity);
        text.setText(payload.text);
        layout.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton close = new ImageButton(activity);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> dismiss());
        layout.addView(close);
        return layout;
    }

    /**
     * Adds the in-app over the activity's content and keeps the campaign and orientation it is
     * shown in; the campaign's dismiss interval, if any, starts again when it is shown anew.
     */
    public void a(Activity activity, View view, CampaignPayload payload, boolean isReshown) {
        activity.addContentView(view, view.getLayoutParams());
        shownView = view;
        isShowing = true;
        InAppState state = InAppState.INSTANCE;
        if (state != null) {
            state.payload = payload;
            state.currentOrientation = activity.getResources().getConfiguration().orientation;
        }
        if (payload.dismissInterval > 0) {
            handler.removeCallbacks(autoDismissRunnable);
            handler.postDelayed(autoDismissRunnable, payload.dismissInterval);
        }
    }

    private void dismiss() {
        handler.removeCallbacks(autoDismissRunnable);
        View view = shownView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        shownView = null;
        isShowing = false;
        if (InAppState.INSTANCE != null) {
            InAppState.INSTANCE.payload = null;
        }
    }

    /** The in-app built for the view data's screen (see buildInApp). */
    public View d(CampaignPayload payload, InAppViewMeta meta) {
        return buildInApp(payload, meta.screenSize);
    }

    /** The last self-handled campaign, which the app draws itself; null before the first. */
    public volatile NativeCampaignPayload selfHandledCampaign;

    /** Hands a self-handled campaign to the app: it is kept for the app to read. */
    public void u(NativeCampaignPayload payload) {
        selfHandledCampaign = payload;
    }

    /** Shows the in-app that the event triggers, if any. */
    public void A(Context context, Event event) {
        new ShowTriggerInAppTask(context, event).run();
    }

    /** Shows the fetched campaign on the activity on screen and keeps when it was shown. */
    public void c(Context context, CachedCampaign campaign, CampaignPayload payload) {
        handler.post(() -> {
            Activity activity = e();
            View view = activity == null ? null : buildInApp(payload, DisplayUtils.screenSize(activity));
            if (view == null) {
                Logger.e("InApp_InAppController c() : cannot show campaign " + campaign.meta.campaignId);
                return;
            }
            a(activity, view, payload, false);
            InAppRepository repository = InAppRepositoryProvider.repository;
            if (repository != null) {
                repository.local.lastShowTime = MoEUtils.getCurrentTimeInSeconds();
            }
        });
    }
}
