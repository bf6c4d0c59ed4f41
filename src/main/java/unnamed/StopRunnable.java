/*
 * Runnable that calls stop on its owner's target when run.
 */
package unnamed;

public final class StopRunnable implements Runnable {
  public final TaskOwner owner;
  public final boolean flag;

  public StopRunnable(TaskOwner owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public final void run() {
    owner.target.stop();
  }
}
