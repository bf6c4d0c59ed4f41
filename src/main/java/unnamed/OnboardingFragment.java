/*
 * Drives a three-page ViewPager onboarding screen. Next buttons move the pager forward, a back
 * button moves it back, and a page-change listener shows the controls that fit the selected page.
 * Both the last page's button and the skip link end onboarding: they write true under "first_open"
 * through the session manager's editor, start LoginActivity and finish the host activity. Every
 * view is looked up again through getView on each use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.mypoint.modules.login.LoginActivity;

public final class OnboardingFragment extends BaseFragment {
    /**
     * The shown code leaves this at its default of 0, so it matches the first page in
     * onPageSelected.
     */
    public int currentPage;
    /**
     * Fixed pager indices compared with the selected position; the first page uses currentPage.
     */
    public final int secondPage = 1;
    public final int thirdPage = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because onCreateView must return the view for the fragment
        // to attach itself.
        return inflater.inflate(com.brisarix.mypoint.R.layout.fragment_on_boarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext throws if the fragment is not attached to a context.
        Context context = requireContext();
        final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(context);
        ViewPager viewPager = (ViewPager) getView().findViewById(ViewIds.vpOnBoarding);
        viewPager.setAdapter(adapter);
        ((Button) getView().findViewById(ViewIds.btnNextWelcome)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                OnboardingFragment.goToNextPage$lambda$3(OnboardingFragment.this, clicked);
            }
        });
        ((Button) getView().findViewById(ViewIds.btnNextWelcome2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                OnboardingFragment.goToNextPageSecond$lambda$5(OnboardingFragment.this, clicked);
            }
        });
        ((Button) getView().findViewById(ViewIds.btnNextWelcome3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                OnboardingFragment.finishFromLastPage$lambda$6(OnboardingFragment.this, clicked);
            }
        });
        ((AppCompatImageButton) getView().findViewById(ViewIds.btnBack2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                OnboardingFragment.goToPreviousPage$lambda$7(OnboardingFragment.this, clicked);
            }
        });
        ((TextView) getView().findViewById(ViewIds.tvSkip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                OnboardingFragment.skipOnboarding$lambda$8(OnboardingFragment.this, clicked);
            }
        });
        ((ViewPager) getView().findViewById(ViewIds.vpOnBoarding)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Shows the buttons that belong to the selected page
            @Override
            public void onPageSelected(int position) {
                // Each branch shows exactly one next button and hides the other two. Among these
                // pages the back button is hidden only on the first. The third-page branch leaves
                // the skip link as the previous page set it.
                if (position == OnboardingFragment.this.currentPage) {
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome)).setVisibility(View.VISIBLE);
                    ((AppCompatImageButton) OnboardingFragment.this.getView().findViewById(ViewIds.btnBack2)).setVisibility(View.GONE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome2)).setVisibility(View.GONE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome3)).setVisibility(View.GONE);
                    ((TextView) OnboardingFragment.this.getView().findViewById(ViewIds.tvSkip)).setVisibility(View.VISIBLE);
                } else if (position == OnboardingFragment.this.secondPage) {
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome)).setVisibility(View.GONE);
                    ((AppCompatImageButton) OnboardingFragment.this.getView().findViewById(ViewIds.btnBack2)).setVisibility(View.VISIBLE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome2)).setVisibility(View.VISIBLE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome3)).setVisibility(View.GONE);
                    ((TextView) OnboardingFragment.this.getView().findViewById(ViewIds.tvSkip)).setVisibility(View.VISIBLE);
                } else if (position == OnboardingFragment.this.thirdPage) {
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome)).setVisibility(View.GONE);
                    ((AppCompatImageButton) OnboardingFragment.this.getView().findViewById(ViewIds.btnBack2)).setVisibility(View.VISIBLE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome3)).setVisibility(View.VISIBLE);
                    ((Button) OnboardingFragment.this.getView().findViewById(ViewIds.btnNextWelcome2)).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Moves one page forward; ViewPager clamps an index past the last page to the last page.
     */
    public static final void goToNextPage$lambda$3(OnboardingFragment this$0, View it) {
        ((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).setCurrentItem(((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).getCurrentItem() + 1);
    }

    public static final void goToNextPageSecond$lambda$5(OnboardingFragment this$0, View it) {
        ((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).setCurrentItem(((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).getCurrentItem() + 1);
    }

    public static final void finishFromLastPage$lambda$6(OnboardingFragment this$0, View it) {
        this$0.completeOnboarding();
    }

    /**
     * Moves one page back; ViewPager clamps a negative index to 0.
     */
    public static final void goToPreviousPage$lambda$7(OnboardingFragment this$0, View it) {
        ((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).setCurrentItem(((ViewPager) this$0.getView().findViewById(ViewIds.vpOnBoarding)).getCurrentItem() - 1);
    }

    /**
     * Lets the user leave from any page on which the skip link is visible.
     */
    public static final void skipOnboarding$lambda$8(OnboardingFragment this$0, View it) {
        this$0.completeOnboarding();
    }

    public final void completeOnboarding() {
        // The editor comes from BaseFragment's session manager. apply updates memory at once and
        // writes to disk asynchronously.
        SharedPreferences.Editor editor = getSessionManager().editor;
        editor.putBoolean("first_open", true).apply();
        Intent intent = new Intent(requireActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity removes the onboarding screen from the back stack, so Back
        // from LoginActivity does not return here.
        requireActivity().finish();
    }
}
