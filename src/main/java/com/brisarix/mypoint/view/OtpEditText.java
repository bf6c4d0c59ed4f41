/*
 * Draws a fixed number of underlined boxes (six by default) and puts one character of the text
 * centred above each underline, instead of the usual edit-text look. The constructors call
 * initStyle, which scales the dp sizes to pixels, builds the grey border paint and routes clicks
 * through onBoxClick. onBoxClick moves the cursor to the end before calling any listener stored by
 * setOnClickListener.
 */
package com.brisarix.mypoint.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public final class OtpEditText extends AppCompatEditText {
    public float boxSpacing = 11;          // Border spacing between boxes
    public float boxCount = 6;             // Count of box
    public float textBottomMargin = 8;     // Text distance between bottom margin
    public float strokeWidth = 1;           // Border width
    /**
     * Built from the text paint so the lines share its settings; initStyle replaces it with the
     * styled copy.
     */
    public Paint borderPaint = new Paint(getPaint());
    public View.OnClickListener userClickListener;

    public OtpEditText(Context context) {
        super(context);
        initStyle(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    // Keeps the cursor at the end of the text, then forwards the click
    public static void onBoxClick(OtpEditText editText, View view) {
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
        if (editText.userClickListener != null) {
            editText.userClickListener.onClick(view);
        }
    }

    /**
     * Multiplies the size fields in place, so it must run only once per instance; a second call
     * would scale them by the density again.
     */
    public final void initStyle(Context context) {
        float multi = context.getResources().getDisplayMetrics().density;
        strokeWidth *= multi;
        borderPaint = new Paint(getPaint());
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(Color.parseColor("#AEAEAE"));
        // Removing the background leaves only the underlines drawn in onDraw.
        setBackgroundResource(0);
        boxSpacing *= multi;
        textBottomMargin *= multi;
        // Uses the superclass method because the override below only stores the listener and would
        // never register this one.
        super.setOnClickListener(view -> onBoxClick(OtpEditText.this, view));
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        // A negative spacing makes gaps as wide as the boxes
        float mCharSize = boxSpacing < 0 ? availableWidth/(boxCount *2-1) :
                (availableWidth -(boxCount -1)* boxSpacing)/boxCount;
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        String text = String.valueOf(getText());
        int textLength = text.length();
        float textWidths[] = new float[textLength];
        // Per-character widths let each glyph be centred in its own box.
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        // Characters at positions past boxCount are never drawn.
        for (int i = 0; i < boxCount; i++) {
            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, borderPaint);
            Editable editable1 = getText();
            assert editable1 != null;
            if (editable1.length() > i) {
                float middle = startX + mCharSize / 2;
                // Draws only character i, with its baseline textBottomMargin above the underline.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - textBottomMargin, getPaint());
            }
            // The int cast drops the fraction on each step, so boxes can drift slightly left of
            // the computed layout.
            startX += (int) (boxSpacing < 0 ? 2 * mCharSize : mCharSize + boxSpacing);
        }

    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }


    @Override
    public void setOnClickListener(OnClickListener userClickListener) {
        // Stored instead of registered; onBoxClick calls it after moving the cursor.
        this.userClickListener = userClickListener;
    }
}
