package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.ReviewBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The member's review form at the top of a store's reviews (list_item_review_box). Collapsed it
 * shows the member's avatar and a field to start a review; a tap on it asks to expand the box.
 * Expanded it shows the stars, the text and the send button, which hands the text and the stars
 * to onSubmitReview.
 */
public final class ReviewBoxViewHolder extends BaseViewHolder<Object> {
    public final Function0<Unit> onExpandReview;
    public final Function2<String, Integer, Unit> onSubmitReview;
    public final View collapsed;
    public final View expanded;
    public final ImageView avatarCollapsed;
    public final ImageView avatarExpanded;
    public final EditText startReview;
    public final RatingBar rating;
    public final EditText reviewText;
    public final Button send;

    public ReviewBoxViewHolder(View itemView, Function0<Unit> onExpandReview,
                               Function2<String, Integer, Unit> onSubmitReview) {
        super(itemView);
        this.onExpandReview = onExpandReview;
        this.onSubmitReview = onSubmitReview;
        this.collapsed = itemView.findViewById(R.id.review_collapsed);
        this.expanded = itemView.findViewById(R.id.review_expanded);
        this.avatarCollapsed = itemView.findViewById(R.id.iv_user_avatar_collapsed);
        this.avatarExpanded = itemView.findViewById(R.id.iv_user_avatar_expanded);
        this.startReview = itemView.findViewById(R.id.edt_review);
        this.rating = itemView.findViewById(R.id.rating_review);
        this.reviewText = itemView.findViewById(R.id.edt_review_expand);
        this.send = itemView.findViewById(R.id.btn_send);
    }

    @Override
    public void bind(Object item) {
        ReviewBox box = (ReviewBox) item;
        Glide.with(itemView).load(box.getUserAvatar()).placeholder(R.drawable.img_default_profile_image)
                .circleCrop().into(box.isExpanded() ? avatarExpanded : avatarCollapsed);
        collapsed.setVisibility(box.isExpanded() ? View.GONE : View.VISIBLE);
        expanded.setVisibility(box.isExpanded() ? View.VISIBLE : View.GONE);
        if (!box.isExpanded()) {
            // A collapsed box starts the next review afresh.
            reviewText.setText("");
            rating.setRating(0f);
        }
        ViewExtensions.setOnSafeClickListener(startReview, view -> {
            onExpandReview.invoke();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnSafeClickListener(send, view -> {
            onSubmitReview.invoke(reviewText.getText().toString().trim(), Math.round(rating.getRating()));
            return Unit.INSTANCE;
        });
    }
}
