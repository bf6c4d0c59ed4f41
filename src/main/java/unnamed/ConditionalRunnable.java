/*
 * Wraps a Runnable so that it runs only if owner.f.b(key) returns true at the moment run is
 * called.
 */
package unnamed;

public class ConditionalRunnable implements Runnable {
   public final Runnable action;
   public final nh4 owner;
   public final mh4 key;

   public ConditionalRunnable(nh4 owner, mh4 key, Runnable action) {
      this.owner = owner;
      this.key = key;
      this.action = action;
   }

   @Override
   public void run() {
      if (this.owner.f.b(this.key)) {
         this.action.run();
      }

   }
}
