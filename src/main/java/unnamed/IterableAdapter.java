/*
 * Writes an Iterable by passing each element, in iteration order, to the delegate with the same
 * writer; a null value writes nothing at all.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableAdapter extends q45 {

    public final q45 delegate;

    public IterableAdapter(q45 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(s45 writer, @Nullable Object value) throws IOException {
        Iterable iterable = (Iterable) value;
        if (iterable != null) {
            for (Object object : iterable) {
                delegate.a(writer, object);
            }
        }
    }

}
