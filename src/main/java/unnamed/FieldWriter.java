/*
 * Writes one typed field value under a FieldDescriptor. Each method returns a FieldWriter so calls
 * can be chained, and any of them may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean(FieldDescriptor field, boolean z) throws IOException;

    FieldWriter writeInt(FieldDescriptor field, int i) throws IOException;

    FieldWriter writeLong(FieldDescriptor field, long j) throws IOException;

    FieldWriter writeObject(FieldDescriptor field, Object obj) throws IOException;
}
