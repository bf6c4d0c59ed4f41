/*
 * Holds the ads popup's views in final fields that the constructor sets once, so code filling the
 * popup reads them without repeated lookups. rootView is the popup's scrolling root, and the other
 * fields are its close button, image, title bar, body text and title.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;

/** The views of the ads popup (dialog_popup), found once when the popup is built. */
public final class DialogPopupBinding {
    public final NestedScrollView rootView;
    public final AppCompatImageView btnClose;
    public final RoundedImageView imvContent;
    public final RelativeLayout rlTitle;
    public final AppCompatTextView tvBodyMessage;
    public final AppCompatTextView tvTitle;

    public DialogPopupBinding(NestedScrollView rootView, AppCompatImageView btnClose, RoundedImageView imvContent,
                              RelativeLayout rlTitle, AppCompatTextView tvBodyMessage, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imvContent = imvContent;
        this.rlTitle = rlTitle;
        this.tvBodyMessage = tvBodyMessage;
        this.tvTitle = tvTitle;
    }
}
