package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Interface for an Entry based data set.
 *
 */
public interface IEntryDataSet extends ITypedDataSet<Entry> {

    /**
     * Returns the Transformer.
     */
    Transformer getTransformer();

    /**
     * Width of the line used to draw this data set.
     */
    float getLineWidth();
}
