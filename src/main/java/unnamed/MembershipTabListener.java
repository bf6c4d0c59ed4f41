/*
 * Fills one shared set of membership views in the my-point activity with the details of one of
 * three levels, chosen by the position of the selected tab. Selecting position 0, 1 or 2 shows the
 * first, second or third level. Reselecting refreshes only position 0, and unselecting does
 * nothing, so the views keep whatever the last call wrote. Every call looks the views up again
 * through the activity, so the listener keeps no view references, only the activity and the three
 * levels.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Level;
import com.brisarix.mypoint.modules.account.my.point.MyPointActivity;

/**
 * Positions map to fields by order: tab 0 uses firstLevel, tab 1 uses secondLevel and tab 2 uses
 * thirdLevel. A tab at position 3 or beyond changes nothing.
 */
public final class MembershipTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * The activity is used both to find views by id and to load the label string, so its current
     * layout must contain the lbl_member_benefit, membership_content, membership_tos and
     * membership_description ids.
     */
    @NonNull public final MyPointActivity activity;

    /**
     * Any level may be null. Its tab then formats the label with a null name and hides the
     * content, terms and description views.
     */
    @Nullable public final Level firstLevel;
    @Nullable public final Level secondLevel;
    @Nullable public final Level thirdLevel;

    /**
     * Stores the arguments as given. The levels' getters run only when a tab is selected, so the
     * state those objects hold at that moment is what gets shown.
     */
    public MembershipTabListener(@NonNull MyPointActivity mActivity, @Nullable Level firstLvl, @Nullable Level secondLvl, @Nullable Level thirdLvl) {
        activity = mActivity;
        firstLevel = firstLvl;
        secondLevel = secondLvl;
        thirdLevel = thirdLvl;
    }

    /**
     * Repeats case 0 of onTabSelected and does nothing for other positions, so those tabs leave the views
     * untouched here.
     */
    @Override
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
        // This block is a line-for-line copy of case 0 of onTabSelected. Any change to how the
        // first level is shown has to be made in both places, or tab 0 will look different after a
        // reselection.
        if (tab.getPosition() == 0) {
            TextView lbl_member_benefit = activity.findViewById(R.id.lbl_member_benefit);
            // When firstLevel is null the format receives a null argument, and a %s placeholder
            // then prints the text "null" instead of failing.
            lbl_member_benefit.setText(String.format(activity.getString(R.string.membership_label), firstLevel == null ? null : firstLevel.getMembershipLevelName()));
            // TextUtils.isEmpty is true for null and for a zero-length string, so a null level, or
            // missing or empty content, hides the view. When the check is false the level is known
            // to be non-null, which lets the branch call its getter directly.
            if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelContent())) {
                // Visibility is set back to VISIBLE each time because an earlier selection may
                // have hidden this view. Without it, moving from a level with no content to one
                // with content would leave the new text invisible.
                activity.findViewById(R.id.membership_content).setVisibility(View.VISIBLE);
                TextView membership_content = activity.findViewById(R.id.membership_content);
                String content = firstLevel.getMembershipLevelContent();
                ViewExtensions.setTextOrEmpty(membership_content, content == null ? "" : content);
            } else {
                ((TextView) activity.findViewById(R.id.membership_content)).setVisibility(View.GONE);
            }
            // Terms are decided independently of content. For example, content "Gold perks" with
            // terms "" shows the content view and hides the terms view.
            if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelTermAndCondition())) {
                activity.findViewById(R.id.membership_tos).setVisibility(View.VISIBLE);
                TextView membership_tos = activity.findViewById(R.id.membership_tos);
                String tos = firstLevel.getMembershipLevelTermAndCondition();
                ViewExtensions.setTextOrEmpty(membership_tos, tos == null ? "" : tos);
            } else {
                ((TextView) activity.findViewById(R.id.membership_tos)).setVisibility(View.GONE);
            }
            // A null or empty description hides the view without clearing it, so its earlier text
            // stays inside the hidden view until a later level sets new text.
            if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelDescription())) {
                ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.VISIBLE);
                TextView membership_desc = activity.findViewById(R.id.membership_description);
                String description = firstLevel.getMembershipLevelDescription();
                ViewExtensions.setTextOrEmpty(membership_desc, description == null ? "" : description);
            } else {
                ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nothing is reset here. The views keep the previous tab's text until the newly selected tab's
     * branch overwrites or hides them.
     */
    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {

    }

    // Shows the level that belongs to the tab's position.
    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        // The switch has no default, so any position other than 0, 1 or 2 returns without touching
        // a view.
        switch (tab.getPosition()) {
            case 0:
                TextView lbl_member_benefit = activity.findViewById(R.id.lbl_member_benefit);
                lbl_member_benefit.setText(String.format(activity.getString(R.string.membership_label), firstLevel == null ? null : firstLevel.getMembershipLevelName()));
                if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelContent())) {
                    activity.findViewById(R.id.membership_content).setVisibility(View.VISIBLE);
                    TextView membership_content = activity.findViewById(R.id.membership_content);
                    String content = firstLevel.getMembershipLevelContent();
                    ViewExtensions.setTextOrEmpty(membership_content, content == null ? "" : content);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_content)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelTermAndCondition())) {
                    activity.findViewById(R.id.membership_tos).setVisibility(View.VISIBLE);
                    TextView membership_tos = activity.findViewById(R.id.membership_tos);
                    String tos = firstLevel.getMembershipLevelTermAndCondition();
                    ViewExtensions.setTextOrEmpty(membership_tos, tos == null ? "" : tos);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_tos)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(firstLevel == null ? null : firstLevel.getMembershipLevelDescription())) {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.VISIBLE);
                    TextView membership_desc = activity.findViewById(R.id.membership_description);
                    String description = firstLevel.getMembershipLevelDescription();
                    ViewExtensions.setTextOrEmpty(membership_desc, description == null ? "" : description);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.GONE);
                }
                // The break stops tab 0 from falling through into case 1, which would overwrite
                // the views with the second level.
                break;
            // Same steps as case 0, reading secondLevel instead.
            case 1:
                TextView l_b = activity.findViewById(R.id.lbl_member_benefit);
                l_b.setText(String.format(activity.getString(R.string.membership_label), secondLevel == null ? null : secondLevel.getMembershipLevelName()));
                if (!TextUtils.isEmpty(secondLevel == null ? null : secondLevel.getMembershipLevelContent())) {
                    activity.findViewById(R.id.membership_content).setVisibility(View.VISIBLE);
                    TextView membership_content = activity.findViewById(R.id.membership_content);
                    String content = secondLevel.getMembershipLevelContent();
                    ViewExtensions.setTextOrEmpty(membership_content, content == null ? "" : content);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_content)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(secondLevel == null ? null : secondLevel.getMembershipLevelTermAndCondition())) {
                    activity.findViewById(R.id.membership_tos).setVisibility(View.VISIBLE);
                    TextView membership_tos = activity.findViewById(R.id.membership_tos);
                    String tos = secondLevel.getMembershipLevelTermAndCondition();
                    ViewExtensions.setTextOrEmpty(membership_tos, tos == null ? "" : tos);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_tos)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(secondLevel == null ? null : secondLevel.getMembershipLevelDescription())) {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.VISIBLE);
                    TextView membership_desc = activity.findViewById(R.id.membership_description);
                    String description = secondLevel.getMembershipLevelDescription();
                    ViewExtensions.setTextOrEmpty(membership_desc, description == null ? "" : description);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.GONE);
                }
                break;
            // Same steps again, reading thirdLevel. A null thirdLevel sets the label and hides all
            // three detail views.
            case 2:
                TextView l_bb = activity.findViewById(R.id.lbl_member_benefit);
                l_bb.setText(String.format(activity.getString(R.string.membership_label), thirdLevel == null ? null : thirdLevel.getMembershipLevelName()));
                if (!TextUtils.isEmpty(thirdLevel == null ? null : thirdLevel.getMembershipLevelContent())) {
                    activity.findViewById(R.id.membership_content).setVisibility(View.VISIBLE);
                    TextView membership_content = activity.findViewById(R.id.membership_content);
                    String content = thirdLevel.getMembershipLevelContent();
                    ViewExtensions.setTextOrEmpty(membership_content, content == null ? "" : content);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_content)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(thirdLevel == null ? null : thirdLevel.getMembershipLevelTermAndCondition())) {
                    activity.findViewById(R.id.membership_tos).setVisibility(View.VISIBLE);
                    TextView membership_tos = activity.findViewById(R.id.membership_tos);
                    String tos = thirdLevel.getMembershipLevelTermAndCondition();
                    ViewExtensions.setTextOrEmpty(membership_tos, tos == null ? "" : tos);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_tos)).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(thirdLevel == null ? null : thirdLevel.getMembershipLevelDescription())) {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.VISIBLE);
                    TextView membership_desc = activity.findViewById(R.id.membership_description);
                    String description = thirdLevel.getMembershipLevelDescription();
                    ViewExtensions.setTextOrEmpty(membership_desc, description == null ? "" : description);
                } else {
                    ((TextView) activity.findViewById(R.id.membership_description)).setVisibility(View.GONE);
                }
                // Without this break, tab 2 would still end correctly, but any case added after it
                // would run on tab 2 as well.
                break;
        }
    }
}
