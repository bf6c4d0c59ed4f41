/*
 * Immutable value holder describing one in-app campaign from the messaging SDK: id, name and
 * context are required, while the custom action, self-handled campaign and navigation action may
 * each be null. The primary constructor validates the three required values and stores all six.
 * The second constructor masks out optional actions before delegating to it. toString prints every
 * field in declaration order for logging.
 */
package unnamed;

import com.moengage.inapp.model.CampaignContext;
import com.moengage.inapp.model.SelfHandledCampaign;
import com.moengage.inapp.model.actions.CustomAction;
import com.moengage.inapp.model.actions.NavigationAction;

import kotlin.jvm.internal.Intrinsics;

public final class InAppCampaign {

    /**
     * The MoE InApp campaign id
     */
    public final String campaignId;

    /**
     * The InApp campaign name
     */
    public final String campaignName;

    /**
     * Contains information associated with the inApp custom action
     */
    public final CustomAction customAction;

    /**
     * Self-handled campaign payload, or null when absent or masked out by bit 8.
     */
    public final SelfHandledCampaign selfHandledCampaign;

    /**
     * Navigation action, or null when absent or masked out by bit 0x10.
     */
    public final NavigationAction navigationAction;

    /**
     * Required campaign context; never null after construction.
     */
    public final CampaignContext campaignContext;

    public InAppCampaign(String campaignId,
                         String campaignName,
                         CustomAction customAction,
                         SelfHandledCampaign selfHandledCampaign,
                         NavigationAction navigationAction,
                         CampaignContext campaignContext) {
        // Only id, name and context are checked, so a null one throws before any field is set; the
        // three actions are accepted as null.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
        Intrinsics.checkNotNullParameter(campaignContext, "campaignContext");
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.customAction = customAction;
        this.selfHandledCampaign = selfHandledCampaign;
        this.navigationAction = navigationAction;
        this.campaignContext = campaignContext;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while nested objects use their own toString, so a
        // null action prints as null.
        return StringUtil.newStringBuilder("MoEInAppCampaign(campaignId='").append(this.campaignId)
                .append("', campaignName='").append(this.campaignName).append("', ")
                .append("customAction=").append(this.customAction)
                .append(", selfHandledCampaign=").append(this.selfHandledCampaign).append(", ")
                .append("navigationAction=").append(this.navigationAction)
                .append(", campaignContext=").append(this.campaignContext).append(')')
                .toString();
    }

    // Default-arguments constructor: bit 4 of the mask drops the custom action,
    // bit 8 drops the self-handled campaign and bit 16 drops the navigation action.
    public InAppCampaign(String campaignId,
                         String campaignName,
                         CustomAction customAction,
                         SelfHandledCampaign selfHandledCampaign,
                         NavigationAction navigationAction,
                         CampaignContext campaignContext,
                         int defaultsMask) {
        // For customAction, bit 4 is read: with defaultsMask 5, 5 & 4 is 4, so customAction is
        // dropped; with defaultsMask 3 it is kept.
        this(campaignId, campaignName, (defaultsMask & 4) != 0 ? null : customAction,
                (defaultsMask & 8) != 0 ? null : selfHandledCampaign,
                (defaultsMask & 0x10) != 0 ? null : navigationAction, campaignContext);
    }
}
