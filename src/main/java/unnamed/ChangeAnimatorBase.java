/*
 * Base for a RecyclerView item animator that handles change animations. animateChange takes start
 * and end coordinates from the two holder infos. When the same holder is reused, it passes them to
 * animateChangeImpl. Otherwise it clears both views, places the new view over the old one at zero
 * alpha, and queues a ChangeInfo on ChangeAnimator's pendingChanges to be run later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeAnimatorBase extends RecyclerView.ItemAnimator
{
    /**
     * Starts true for every instance.
     */
    public boolean supportsChangeAnimations;
    
    public ChangeAnimatorBase() {
        this.supportsChangeAnimations = true;
    }
    
    public abstract boolean animateChangeImpl(final RecyclerView.ViewHolder holder, final int fromX, final int fromY, final int toX, final int toY);
    
    @Override
    public boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        final int fromX = preInfo.a;
        final int fromY = preInfo.b;
        int toX;
        int toY;
        // When newHolder.u() is true, the end coordinates are set to the start ones, so no
        // movement is animated.
        if (newHolder.u()) {
            toX = preInfo.a;
            toY = preInfo.b;
        }
        else {
            toX = postInfo.a;
            toY = postInfo.b;
        }
        // Because of this cast, any concrete subclass must be ChangeAnimator; any other subclass
        // would throw ClassCastException here.
        final ChangeAnimator changeAnimator = (ChangeAnimator)this;
        boolean animateChangeImpl;
        if (oldHolder == newHolder) {
            animateChangeImpl = changeAnimator.animateChangeImpl(oldHolder, fromX, fromY, toX, toY);
        }
        else {
            // The old view's translation and alpha are saved before clearView and set back
            // afterwards, so it keeps its current offset and opacity.
            final float translationX = oldHolder.itemView.getTranslationX();
            final float translationY = oldHolder.itemView.getTranslationY();
            final float alpha = oldHolder.itemView.getAlpha();
            changeAnimator.clearView(oldHolder);
            oldHolder.itemView.setTranslationX(translationX);
            oldHolder.itemView.setTranslationY(translationY);
            oldHolder.itemView.setAlpha(alpha);
            changeAnimator.clearView(newHolder);
            // For example, fromX 0, toX 100 and an old translationX of 10 give -(100 - 0 - 10) =
            // -90. The new view is then drawn at 10, level with the old one.
            newHolder.itemView.setTranslationX((float)(-(int)(toX - fromX - translationX)));
            newHolder.itemView.setTranslationY((float)(-(int)(toY - fromY - translationY)));
            newHolder.itemView.setAlpha(0.0f);
            changeAnimator.pendingChanges.add(new ChangeAnimator.ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
            animateChangeImpl = true;
        }
        return animateChangeImpl;
    }
}
