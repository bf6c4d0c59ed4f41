/*
 * Component with no teardown of its own: dispose only calls the app scheduler's
 * checkOnWorkerThread.
 */
package unnamed;

public class ChannelHandler extends ComponentBase implements Component {
   public ChannelHandler(AppContext c) {
      super(c);
      ParcelHelper2.checkNotNull(c);
   }

   @Override
   public final void dispose() {
      app.getScheduler().checkOnWorkerThread();
   }
}
