package unnamed;

/**
 * Runnable that runs the task of its owning runner.
 * */
public class RunnableTask implements Runnable{

    public final TaskRunner owner;

    public RunnableTask(TaskRunner taskRunner){
        this.owner = taskRunner;
    }

    /**
     * Runs the runner's task on whichever thread executes this Runnable.
     */
    @Override
    public void run() {
        this.owner.runTask();
    }
}
