package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's highlighter interface (the library is not served from a
 * registry): finds the value a touch at a point selects.
 */
public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
