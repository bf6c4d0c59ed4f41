/*
 * Measures the layout with one spec for both dimensions, so its width and height come out equal.
 */
package com.brisarix.mypoint.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintLayoutSquare extends ConstraintLayout {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The larger packed int wins, so the mode bits held in the spec's top two bits take part
        // in the comparison, not only the size.
        int max = Math.max(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(max, max);
    }

    public ConstraintLayoutSquare(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ConstraintLayoutSquare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ConstraintLayoutSquare(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
