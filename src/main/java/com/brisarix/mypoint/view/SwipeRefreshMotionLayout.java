/*
 * Changes how nested scrolling drives the MotionLayout when the scrolling child is a
 * SwipeRefreshLayout wrapping a RecyclerView. On an upward finger drag (negative dy), the motion
 * gets nothing while the list can still scroll toward its top. Every other case goes to the normal
 * MotionLayout handling. Nothing is handled while interaction is disabled.
 */
package com.brisarix.mypoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshMotionLayout extends MotionLayout {


    public SwipeRefreshMotionLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        // Returning leaves consumed untouched, so no scroll is taken by the motion.
        if (!isInteractionEnabled())
            return;

        if (!(target instanceof SwipeRefreshLayout))
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        else {

            // Only the first child is checked; any other layout falls back to the default
            // handling.
            View child = ((SwipeRefreshLayout) target).getChildAt(0);
            if (!(child instanceof RecyclerView))
                super.onNestedPreScroll(target, dx, dy, consumed, type);
            else {
                // True while the list is not yet at its top.
                boolean canScrollVertically = child.canScrollVertically(-1);

                // Let the list scroll up before the motion reacts
                if (dy < 0 && canScrollVertically)
                    return;
                else
                    super.onNestedPreScroll(target, dx, dy, consumed, type);
            }
        }
    }
}
