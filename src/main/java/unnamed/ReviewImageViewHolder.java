/*
 * Shows one picked image Uri with Glide. A tap on the remove button sends that same Uri back
 * through the callback given at construction.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An image picked for a review (list_item_review_image): its preview and a button that takes it
 * off the review.
 */
public final class ReviewImageViewHolder extends BaseViewHolder<Uri> {
    private final Function1<Uri, Unit> onRemoveClick;
    private final ImageView imageView;
    private final View removeButton;

    public ReviewImageViewHolder(View itemView, Function1<Uri, Unit> onRemoveClick) {
        super(itemView);
        this.onRemoveClick = onRemoveClick;
        this.imageView = itemView.findViewById(R.id.iv_review_image);
        this.removeButton = itemView.findViewById(R.id.btn_remove_image);
    }

    @Override
    public void bind(Uri item) {
        // Glide is tied to the row view, so the load follows that view's lifecycle. centerCrop
        // fills the ImageView and trims the overflow.
        Glide.with(itemView).load(item).centerCrop().into(imageView);
        // The listener is replaced on every bind and captures item. A recycled row therefore
        // reports the Uri it shows now, not an earlier one.
        removeButton.setOnClickListener(view -> onRemoveClick.invoke(item));
    }
}
