/*
 * Contract that turns text into a barcode bit matrix of a given format, size and hints.
 */
package unnamed;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<BarcodeEncodeHint, ?> hints) throws DataException;
}
