/*
 * Rebuilds the transformer's offset matrix: normally a shift to the content's left edge and bottom
 * line, and when inverted a shift plus a horizontal mirror.
 */
package unnamed;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MatrixOffsetHandler extends Transformer {

    public MatrixOffsetHandler(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void prepareMatrix(boolean inverted) {

        offsetMatrix.reset();

        if (!inverted)
            offsetMatrix.postTranslate(viewPortHandler.contentRect.left,
                    viewPortHandler.chartHeight - viewPortHandler.offsetBottom());
        else {
            // Translating and then mirroring maps x to (chartWidth - offsetRight) - x: with width
            // 500 and right offset 20, x = 0 lands at 480, while y is shifted as in the normal
            // case.
            offsetMatrix.setTranslate(-(viewPortHandler.chartWidth - viewPortHandler.offsetRight()),
                    viewPortHandler.chartHeight - viewPortHandler.offsetBottom());
            offsetMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
