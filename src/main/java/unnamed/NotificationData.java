/*
 * Mutable holder for one push notification's fields, created around the raw payload Bundle and
 * filled in field by field afterwards. The defaults describe a plain, non-silent, non-persistent,
 * non-rich notification that is dismissed on click, has no auto-dismiss time, and carries the
 * "general" tag; whether several may show at once is taken from the SDK push config when the
 * object is built. toString renders the fields as JSON-like text.
 */
package unnamed;

import android.os.Bundle;

import com.moengage.pushbase.model.ActionButton;
import com.moengage.pushbase.model.NotificationText;

import java.util.List;

public class NotificationData {
    public List<ActionButton> actionButtonList;
    public String campaignId;
    public String channelId;
    public boolean enableDebugLogs;
    public long inboxExpiry;
    public String notificationType;
    public Bundle payload;
    public NotificationText text;
    /**
     * These flags start false and keep that value until a caller sets them.
     */
    public boolean pushToInbox = false;
    public boolean shouldIgnoreInbox = false;
    public boolean isSilent = false;
    public boolean isPersistent = false;
    public String imageUrl;
    public String largeIconUrl;
    public String sound;
    public boolean isRichPush = false;
    /**
     * -1 is the default before any auto-dismiss time is assigned.
     */
    public long autoDismissTime = -1;
    public boolean shouldDismissOnClick = true;
    public String campaignTag = "general";
    /**
     * Read once from the global SdkConfig at construction, so a later config change does not alter
     * an existing instance.
     */
    public boolean shouldShowMultipleNotification = SdkConfig.getConfig().pushConfig.notificationConfig.showMultipleNotification;

    public NotificationData(Bundle bundle) {
        // Only the payload is set here; every other field keeps its default until assigned.
        this.payload = bundle;
    }

    @Override
    public String toString() {
        // The output only looks like JSON: strings are quoted without escaping, a null field
        // prints as null inside the quotes, and nested objects use their own toString.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder("{\n\"notificationType\": \"");
        newStringBuilder.append(this.notificationType);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append(" \"text\": ");
        newStringBuilder.append(this.text);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"imageUrl\": \"");
        newStringBuilder.append(this.imageUrl);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append(" \"channelId\": \"");
        // Appends the channel id, then a defaultAction key with null passed as its value, then the
        // inboxExpiry key.
        StringUtil.appendFour(newStringBuilder, this.channelId, "\" ,\n \"defaultAction\": \"", null, "\" ,\n \"inboxExpiry\": ");
        newStringBuilder.append(this.inboxExpiry);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"campaignId\": \"");
        newStringBuilder.append(this.campaignId);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append(" \"actionButtonList\": ");
        newStringBuilder.append(this.actionButtonList);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"enableDebugLogs\": ");
        newStringBuilder.append(this.enableDebugLogs);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"payload\": ");
        newStringBuilder.append(this.payload);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"autoDismissTime\": ");
        newStringBuilder.append(this.autoDismissTime);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"shouldDismissOnClick\": ");
        newStringBuilder.append(this.shouldDismissOnClick);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"pushToInbox\": ");
        newStringBuilder.append(this.pushToInbox);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"shouldIgnoreInbox\": ");
        newStringBuilder.append(this.shouldIgnoreInbox);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"campaignTag\": \"");
        newStringBuilder.append(this.campaignTag);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append(" \"isRichPush\": ");
        newStringBuilder.append(this.isRichPush);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"isPersistent\": ");
        newStringBuilder.append(this.isPersistent);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"shouldShowMultipleNotification\": ");
        newStringBuilder.append(this.shouldShowMultipleNotification);
        newStringBuilder.append(",\n");
        newStringBuilder.append(" \"largeIconUrl\": \"");
        newStringBuilder.append(this.largeIconUrl);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append(" \"sound\": \"");
        newStringBuilder.append(this.sound);
        newStringBuilder.append("\" ,\n");
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}
