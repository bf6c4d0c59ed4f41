/*
 * Shows the coming-soon screen and wires its two buttons. The back button only closes the hosting
 * activity. The discover button closes it with a success result, and does so only when the host is
 * a ComingSoonActivity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.comingsoon.ComingSoonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ComingSoonFragment extends BaseFragment {
    /**
     * Does nothing once the fragment is detached and getActivity returns null.
     */
    public static final void onBackButtonClicked(ComingSoonFragment comingSoonFragment, View view) {
        Intrinsics.checkNotNullParameter(comingSoonFragment, "this$0");
        Activity activity = comingSoonFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * -1 is Activity.RESULT_OK, so the activity that started this one for a result sees discover
     * as a success; any other host activity stays open.
     */
    public static final void onDiscoverClicked(ComingSoonFragment comingSoonFragment, View view) {
        ComingSoonActivity comingSoonActivity;
        Intrinsics.checkNotNullParameter(comingSoonFragment, "this$0");
        FragmentActivity activity = comingSoonFragment.getActivity();
        if (activity instanceof ComingSoonActivity) {
            comingSoonActivity = (ComingSoonActivity) activity;
        } else {
            comingSoonActivity = null;
        }
        if (comingSoonActivity != null) {
            comingSoonActivity.setResult(-1);
            comingSoonActivity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_coming_soon_feature, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so getView returns the inflated layout; both ids must exist in
        // it because the lookup results are used without a null check.
        super.onViewCreated(view, bundle);
        View rootView = getView();
        ((AppCompatImageButton) (rootView == null ? null : rootView.findViewById(ViewIds.backButton))).setOnClickListener(clicked -> onBackButtonClicked(this, clicked));
        View rootView2 = getView();
        ((Button) (rootView2 != null ? rootView2.findViewById(ViewIds.btn_discover) : null)).setOnClickListener(clicked -> onDiscoverClicked(this, clicked));
    }
}
