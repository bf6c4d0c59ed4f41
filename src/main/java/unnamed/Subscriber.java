package unnamed;

public interface Subscriber extends Job {
  /**
   * A Job that also accepts an Observer through subscribe.
   */
  public void subscribe(Observer observer);
}
