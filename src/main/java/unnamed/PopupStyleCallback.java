/*
 * Image-load callback for a popup ad dialog. On error it only shows the root view. On success it
 * styles the body, title and image according to whether the popup's title and body templates are
 * empty, then shows the root.
 */
package unnamed;

import android.view.View;

import com.brisarix.mypoint.R;
import com.squareup.picasso.Callback;

public final class PopupStyleCallback implements Callback {
    public final PopupAdDialog owner;

    @Override
    public void onError(Exception e) {
        this.owner.getBinding().rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess() {
        // Adjust the UI based on the popup information
        CharSequence body = owner.popupInfo.getPopupBodyTemplate();
        // Null and zero length both count as empty throughout.
        if (body == null || body.length() == 0) {
            owner.getBinding().tvBodyMessage.setVisibility(View.GONE);

            // Check if the title is also empty
            CharSequence title = owner.popupInfo.getPopupTitleTemplate();
            if (title == null || title.length() == 0) {
                // With no body and no title, the image rounds all four corners.
                owner.getBinding().imvContent.setCornerRadius(12, 12, 12, 12);
            }
        } else {
            owner.getBinding().tvBodyMessage.setVisibility(View.VISIBLE);

            owner.getBinding().imvContent.setCornerRadius(0, 0, 12, 12);
        }

        CharSequence title = owner.popupInfo.getPopupTitleTemplate();
        if (title == null || title.length() == 0) {
            // Resource 0 removes the header background.
            owner.getBinding().rlTitle.setBackgroundResource(0); // Hide background
            owner.getBinding().tvTitle.setVisibility(View.GONE);
            // Without a title, the body takes the rounded-top drawable in place of plain white.
            owner.getBinding().tvBodyMessage.setBackgroundResource(R.drawable.rounded_top_12);
        } else {
            owner.getBinding().rlTitle.setBackgroundResource(R.drawable.img_header); // Show background
            owner.getBinding().tvTitle.setVisibility(View.VISIBLE);
            owner.getBinding().tvBodyMessage.setBackgroundResource(R.color.white);
        }

        title = owner.popupInfo.getPopupTitleTemplate();
        body = owner.popupInfo.getPopupBodyTemplate();

        // Example: empty title and body "Hi" shows the body, rounds only the image's bottom
        // corners, hides the title, gives the body a rounded top and the image a rounded-bottom
        // background.
        if ((title == null || title.length() == 0) && (body == null || body.length() == 0)) {
            // Title and body are both empty
            owner.getBinding().imvContent.setBackgroundResource(0);
        } else {
            // At least one of title or body exists
            owner.getBinding().imvContent.setBackgroundResource(R.drawable.rounded_bottom_12);
        }

        // The root is shown only after all styling calls.
        owner.getBinding().rootView.setVisibility(View.VISIBLE);
    }

    public PopupStyleCallback(PopupAdDialog popupAdDialog) {
        owner = popupAdDialog;
    }
}
