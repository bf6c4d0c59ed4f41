/*
 * Resolves a review row's five views once, in the constructor. bind fills them from a Review. bind
 * casts its Object item, so it must only get Review items; anything else throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Review;

/** One review of a store (list_item_review_content): who wrote it, when, its stars and its text. */
public final class ReviewContentViewHolder extends BaseViewHolder<Object> {
    public final TextView reviewerName;
    public final TextView reviewDate;
    public final RatingBar rating;
    public final TextView ratingTitle;
    public final TextView content;

    public ReviewContentViewHolder(View itemView) {
        super(itemView);
        // Each id is looked up once per row. A missing id leaves the field null, and bind then
        // fails on it.
        this.reviewerName = itemView.findViewById(R.id.tv_username);
        this.reviewDate = itemView.findViewById(R.id.tv_review_created_date);
        this.rating = itemView.findViewById(R.id.rating);
        this.ratingTitle = itemView.findViewById(R.id.tv_rate);
        this.content = itemView.findViewById(R.id.tv_review_content);
    }

    @Override
    public void bind(Object item) {
        Review review = (Review) item;
        reviewerName.setText(review.getDisplayReviewerName());
        reviewDate.setText(review.getFormatCreatedDate());
        // A null rating shows zero stars. A rating of 4 becomes 4.0f, and a RatingBar gets a
        // float.
        Integer stars = review.getReviewRating();
        rating.setRating(stars == null ? 0f : stars);
        // The text under the stars comes from the Review itself.
        ratingTitle.setText(review.starToTitle());
        ViewExtensions.setTextOrEmpty(content, review.getReviewContent());
    }
}
