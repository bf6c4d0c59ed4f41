/*
 * Runnable that prepares a task on its SessionHost and then executes it with the stored index,
 * delay and force flag, always passing false as the fifth argument.
 */
package unnamed;

public final class ScheduledTaskRunnable implements Runnable {
  public final SessionHost owner;
  public final Task task;
  public final int index;
  public final long delay;
  public final boolean force;

  public ScheduledTaskRunnable(SessionHost owner, Task task, int index, long delay, boolean force) {
    this.owner = owner;
    this.task = task;
    this.index = index;
    this.delay = delay;
    this.force = force;
  }

  @Override
  public final void run() {
    owner.prepareTask(task);
    SessionHost.executeTask(owner, task, index, delay, false, force);
  }
}
