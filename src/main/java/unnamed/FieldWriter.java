package unnamed;

import java.io.IOException;

/**
 * Each write returns a FieldWriter so calls chain, and any may throw IOException.
 */
public interface FieldWriter {
    FieldWriter writeBoolean(EncodedField field, boolean z) throws IOException;

    FieldWriter writeInt(EncodedField field, int i) throws IOException;

    FieldWriter writeLong(EncodedField field, long j) throws IOException;

    FieldWriter writeObject(EncodedField field, Object obj) throws IOException;
}
