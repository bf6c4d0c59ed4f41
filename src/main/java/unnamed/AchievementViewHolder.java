/*
 * Binds one Achievements item into a list row. The views are looked up lazily, and bind loads the
 * background image through Glide, sets the title, subtitle, button and reward texts, and applies
 * the reward visibility. It also attaches a click listener to the container that hands the item
 * and the row's current adapter position to the callback given to the constructor. bind may run
 * again when a row is reused, and each call attaches a listener that captures the new item.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.entity.Achievements;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementViewHolder extends BaseViewHolder {
    /**
     * Receives the clicked item and the row position that is read at click time.
     */
    public final Function2<Achievements, Integer, Unit> onAchievementClick;
    public final Lazy achievementBg;

    public final Lazy achievementTitle;

    public final Lazy achievementRewardPoint;

    public final Lazy achievementBtn;

    public final Lazy achievementCl;

    public final Lazy achievementSubtitle;

    public AchievementViewHolder(final View itemView, Function2<? super Achievements, ? super Integer, Unit> binaryFunction) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(binaryFunction, "onAchievementClick");
        // The wildcard-to-exact cast is unchecked, but it holds because the callback only consumes
        // its arguments.
        this.onAchievementClick = (Function2<Achievements, Integer, Unit>) binaryFunction;
        // Each lookup runs on the first getValue and is then cached, so findViewById runs at most
        // once per view for this holder.
        this.achievementBg = LazyKt.lazy(() -> (ImageView) itemView.findViewById(ViewIds.bg_achievement));
        this.achievementTitle = LazyKt.lazy(() -> (TextView) itemView.findViewById(ViewIds.tv_achievement_title));
        this.achievementRewardPoint = LazyKt.lazy(() -> (TextView) itemView.findViewById(ViewIds.tv_achievement_point));
        this.achievementBtn = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(ViewIds.btn_go_achievement));
        this.achievementCl = LazyKt.lazy(() -> (ConstraintLayout) itemView.findViewById(ViewIds.cl_achievement));
        this.achievementSubtitle = LazyKt.lazy(() -> (TextView) itemView.findViewById(ViewIds.tv_achievement_subtitle));
    }

    /**
     * getAdapterPosition is read when the click happens, not when bind runs, so the callback gets
     * the row's position at that moment.
     */
    public static final void onAchievementClicked(AchievementViewHolder achievementViewHolder, Achievements achievements, View view) {
        Intrinsics.checkNotNullParameter(achievementViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(achievements, "$item");
        achievementViewHolder.onAchievementClick.invoke(achievements, Integer.valueOf(achievementViewHolder.getAdapterPosition()));
    }

    @Override
    public void bind(Object o) {
        // The cast comes before the null check, so an object of another type fails here with
        // ClassCastException.
        Achievements achievements = (Achievements) o;
        Intrinsics.checkNotNullParameter(achievements, "item");
        Glide.with(this.itemView.getContext()).load(achievements.getBackgroundImage()).into((ImageView) this.achievementBg.getValue());
        ((TextView) this.achievementTitle.getValue()).setText(achievements.getAchievementTitle());
        ((TextView) this.achievementSubtitle.getValue()).setText(achievements.getAchievementSubTitle());
        // The lambda must return Unit.INSTANCE to satisfy the Kotlin function type it is passed
        // as.
        ViewExtensions.setOnSafeClickListener((ConstraintLayout) this.achievementCl.getValue(), view -> {
            onAchievementClicked(this, achievements, view);
            return Unit.INSTANCE;
        });
        ((TextView) this.achievementBtn.getValue()).setText(achievements.getAchievementAction());
        ((TextView) this.achievementRewardPoint.getValue()).setText(achievements.getAchievementRewardPoint());
        ((TextView) this.achievementRewardPoint.getValue()).setVisibility(achievements.getAchievementRewardPointVisibility());
    }
}
