package unnamed;

import kotlinx.coroutines.ParentJob;

public interface Subscriber extends Job {
  /**
   * A Job that also accepts an Observer through subscribe.
   */
  public void subscribe(ParentJob observer);
}
