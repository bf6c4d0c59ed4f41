/*
 * Draws one numbered step of a vertical guide. The number and label come from XML attributes, and
 * a connector line is shown above or below the step depending on the step's position attribute.
 */
package com.brisarix.mypoint.modules.account.invite.guide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarix.mypoint.R;

import unnamed.StepPosition;
import unnamed.ViewExtensions;

public final class StepView extends LinearLayout {
    public StepView(Context ctx , AttributeSet attrs){
        super(ctx , attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(ctx, R.layout.view_step_view , this);
        View vAbove = findViewById(R.id.vAbove);
        View vBelow = findViewById(R.id.vBelow);
        TextView tvNumStep = findViewById(R.id.tvNumStep);
        TextView tvLabel = findViewById(R.id.tvLabel);
        // The styleable is read by index: 0 holds the label, 1 the step number text, and 2 the
        // position, which defaults to StepPosition.MID's value.
        TypedArray attr = ctx.obtainStyledAttributes(attrs, R.styleable.StepView);
        tvNumStep.setText(attr.getString(1));
        ViewExtensions.setTextIfNotNull(tvLabel , attr.getString(0));
        // The attribute value indexes StepPosition.values() and is then turned back into an
        // ordinal. A value outside that array throws here. The switch only handles ordinals 0 to
        // 2.
        final int stepPosition = StepPosition.values()[attr.getInteger(2, StepPosition.MID.value)].ordinal();
        // Hide the connector above the first step and below the last one
        switch (stepPosition){
            case 0:
                // INVISIBLE rather than GONE keeps the connector's space, so every step keeps the
                // same layout size.
                vAbove.setVisibility(View.INVISIBLE);
                vBelow.setVisibility(View.VISIBLE);
                break;
            case 1:
                vAbove.setVisibility(View.VISIBLE);
                vBelow.setVisibility(View.VISIBLE);
                break;
            case 2:
                vAbove.setVisibility(View.VISIBLE);
                vBelow.setVisibility(View.INVISIBLE);
                break;
        }
        // Every value is read from the TypedArray before it is recycled.
        attr.recycle();
    }
}
