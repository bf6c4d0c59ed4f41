package unnamed;

import kotlinx.coroutines.ParentJob;

public interface Subscriber extends Job {
  /**
   * A Job that also accepts its parent job through subscribe.
   */
  public void subscribe(ParentJob observer);
}
