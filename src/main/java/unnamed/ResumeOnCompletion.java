/*
 * Job completion handler that resumes a waiting coroutine once the job finishes.
 */
package unnamed;

public final class ResumeOnCompletion extends JobListNode<Job> {
    public final Continuation<Unit> continuation;

    public ResumeOnCompletion(Job job, Continuation<? super Unit> continuation) {
        super(job);
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onCompletion(Throwable cause) {
        // The cause is ignored: the continuation resumes with Unit whether the job completed
        // normally, failed or was cancelled.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return StringUtil.newStringBuilder("ResumeOnCompletion[").append(this.continuation).append(']').toString();
    }
}
