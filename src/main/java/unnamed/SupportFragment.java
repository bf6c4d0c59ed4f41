/*
 * Inflates fragment_support, logs the screen each time it resumes, and wires four views in
 * setupViews: back, FAQ, terms and the hotline. setupViews calls requireView, so it throws if it
 * runs before onCreateView has returned the view.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.modules.account.settings.FAQActivity;
import com.brisarix.mypoint.modules.account.settings.TermConditionActivity;

/**
 * The support screen of SupportActivity: frequently asked questions, terms and policies, and a
 * call to the support line.
 */
public final class SupportFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logging here rather than at creation counts each return to this screen as well.
        trackScreen(ScreenRoute.HELP.title);
    }

    @Override
    public void setupViews() {
        ((BaseActivity) requireActivity()).setTitleText(getString(R.string.support_title));
        View view = requireView();
        // The back button goes through the activity's own back handling, the same as the system
        // back key.
        view.findViewById(R.id.backButton).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.tvFaq).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), FAQActivity.class)));
        view.findViewById(R.id.tvTermPolicy).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), TermConditionActivity.class)));
        // The number is read from the support_phone string resource when the row is tapped, and
        // dial is handed that number and the context.
        view.findViewById(R.id.tvHotline).setOnClickListener(v ->
                AppConstants.Companion.dial(getString(R.string.support_phone), requireContext()));
    }
}
