/*
 * Decides whether the disk cache can be used and returns the answer as a boxed Boolean for a
 * Callable's caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CacheValidationTask implements Callable {
   public final CacheTaskHost owner;

   public CacheValidationTask(CacheTaskHost owner) {
      this.owner = owner;
   }

   @Override
   public Object call() throws Exception {
      boolean valid = true;

      DiskCacheStore store = this.owner.store;
      boolean fileExists = store.marker.getFile().exists();

      // If the marker file exists, the cache counts as valid and the file is deleted. Otherwise
      // the cache is valid only when a session id exists and the checker holds data for it.
      if(!fileExists) {
         String sessionId = store.getSessionId();
         if(sessionId == null || !store.sessionDataChecker.hasDataFor(sessionId)) {
            valid = false;
         }
      } else {
         store.marker.getFile().delete();
      }

      return valid;
   }
}
