/*
 * Glide fetcher that opens a content URI as a read-only AssetFileDescriptor through the
 * ContentResolver. Glide receives the descriptor as the loaded data and closes it through close
 * when it is released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends LocalUriFetcher {
   public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
      super(contentResolver, uri);
   }

   @Override
   public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
   }

   @Override
   public void close(Object data) throws IOException {
      ((AssetFileDescriptor) data).close();
   }

   @Override
   public Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
      AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
      // A null descriptor becomes a FileNotFoundException that names the URI, so Glide reports a
      // failed load instead of receiving null data.
      if (descriptor != null) {
         return descriptor;
      } else {
         throw new FileNotFoundException(Intrinsics.stringPlus("FileDescriptor is null for: ", uri));
      }
   }
}
