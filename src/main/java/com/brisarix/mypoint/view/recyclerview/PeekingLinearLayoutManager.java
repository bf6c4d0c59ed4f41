/*
 * Sizes each child of a linear list to a fraction of the list's inner length along its
 * orientation, so with the default 0.95 a child spans 95% of the padded width or height. All three
 * layout-params factories pass the params from LinearLayoutManager through applyPeekSize, so the
 * size is forced however the params are created. Only the axis of the orientation is touched, and
 * the size comes from the manager's dimensions at the moment the params are generated.
 */
package com.brisarix.mypoint.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class PeekingLinearLayoutManager extends LinearLayoutManager {
    /**
     * Read on every applyPeekSize call, so changing it affects only params generated afterwards;
     * the XML constructor keeps this default.
     */
    public float peekFraction = 0.95F;

    public final RecyclerView.LayoutParams applyPeekSize(
            RecyclerView.LayoutParams layoutParams) {
        // A vertical list changes only the height, a horizontal one only the width.
        if (getOrientation() != HORIZONTAL) {
            if (getOrientation() == VERTICAL) {
                // Example: a height of 1000 and paddings of 40 give (int)(960*0.95)=912; the cast truncates.
                layoutParams.height = (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * peekFraction);
            }
        } else {
            // Example: a width of 1080 with start and end paddings of 0 gives
            // (int)(1080*0.95)=1026.
            layoutParams.width = (int) ((getWidth() - getPaddingStart() - getPaddingEnd()) * peekFraction);
        }
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams generateDefaultLayoutParams = super.generateDefaultLayoutParams();
        // Throws if the superclass returns null, so applyPeekSize is never handed null params to
        // modify.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(generateDefaultLayoutParams, "super.generateDefaultLayoutParams()");
        return applyPeekSize(generateDefaultLayoutParams);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(context, attrs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(generateLayoutParams, "super.generateLayoutParams(c, attrs)");
        return applyPeekSize(generateLayoutParams);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(layoutParams);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(generateLayoutParams, "super.generateLayoutParams(lp)");
        return applyPeekSize(generateLayoutParams);
    }

    public PeekingLinearLayoutManager(Context context, AttributeSet attrs, int i, int i2) {
        super(context, attrs, i, i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Lets code choose the orientation, the layout direction and the fraction in one call.
     */
    public PeekingLinearLayoutManager(Context context, int orientation, boolean layoutRtl, float mFraction) {
        super(context, orientation, layoutRtl);
        peekFraction = mFraction;
    }
}
