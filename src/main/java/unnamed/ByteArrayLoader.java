/*
 * Glide model loader that serves in-memory byte arrays as another data type chosen by a converter.
 * buildLoadData pairs a cache key built from the array with a fetcher. When Glide calls loadData,
 * the fetcher converts the bytes and hands the result straight to the callback. The two nested
 * factories build loaders whose converters produce a ByteBuffer or an InputStream over the same
 * array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayConverter<Data> factory;

    /**
     * Strategy for turning the raw bytes into the requested data class; getDataClass must match
     * what convert returns.
     */
    public interface ByteArrayConverter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] bytes);
    }

    public ByteArrayLoader(ByteArrayConverter<Data> byteArrayConverter) {
        this.factory = byteArrayConverter;
    }

    @Override // unnamed.ModelLoader
    public boolean handles(byte[] model) {
        // Every byte array is accepted, so this loader never defers to another for byte[] models.
        return true;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(byte[] bytes, int width, int height, Options options) {
        // Width, height and options are ignored; the cache key is built from the array object
        // itself.
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher(bytes, this.factory));
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayConverter<Data> converter;
        public final byte[] bytes;

        public ByteArrayFetcher(byte[] bytes, ByteArrayConverter<Data> byteArrayConverter) {
            this.bytes = bytes;
            this.converter = byteArrayConverter;
        }

        @Override // unnamed.DataFetcher
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        /**
         * Nothing to release here: the converted data is produced in memory and holds no external
         * resource.
         */
        @Override // unnamed.DataFetcher
        public void cleanup() {
        }

        /**
         * Cancellation has no effect because loadData finishes synchronously before it returns.
         */
        @Override // unnamed.DataFetcher
        public void cancel() {
        }

        /**
         * Reported as local data, since the bytes are already in memory.
         */
        @Override // unnamed.DataFetcher
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Conversion runs on the calling thread and the callback gets the result at once;
         * onLoadFailed is never called, so an exception thrown by convert propagates to the
         * caller.
         */
        @Override // unnamed.DataFetcher
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
            dataCallback.onDataReady(this.converter.convert(this.bytes));
        }
    }

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new ByteArrayConverter<ByteBuffer>() {
                @Override // unnamed.ByteArrayLoader.ByteArrayConverter
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override // unnamed.ByteArrayLoader.ByteArrayConverter
                public ByteBuffer convert(byte[] bytes) {
                    // ByteBuffer.wrap shares the given array rather than copying it, so later
                    // changes to the bytes show through the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }

        /**
         * The factory keeps no state, so teardown has nothing to undo.
         */
        @Override
        public void teardown() {
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new ByteArrayConverter<InputStream>() {
                @Override // unnamed.ByteArrayLoader.ByteArrayConverter
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override // unnamed.ByteArrayLoader.ByteArrayConverter
                public InputStream convert(byte[] bytes) {
                    // The stream reads directly from the given array, with position starting at
                    // zero.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }

        @Override
        public void teardown() {
        }
    }
}
