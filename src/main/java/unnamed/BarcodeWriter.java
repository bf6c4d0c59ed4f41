package unnamed;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<BarcodeEncodeHint, ?> hints) throws DataException;
}
