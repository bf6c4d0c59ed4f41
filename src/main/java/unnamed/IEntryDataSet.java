package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Interface for an Entry based data set.
 *
 */
public interface IEntryDataSet extends IDataSet<Entry> {

    /**
     * Returns the Transformer.
     */
    Transformer getTransformer();

    /**
     * Width of the line used to draw this data set.
     */
    float getLineWidth();
}
