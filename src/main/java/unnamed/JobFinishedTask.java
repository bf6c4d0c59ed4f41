/*
 * A Runnable that logs that the measurement job service has processed its last upload request,
 * then tells the job service delegate that the job is finished, passing false so no reschedule is
 * requested.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobFinishedTask implements Runnable {
    public final JobServiceHost host;
    public final LogFormatter logFormatter;
    public final JobParameters jobParameters;

    public JobFinishedTask(JobServiceHost jobServiceHost, LogFormatter logFormatter, JobParameters jobParameters) {
        this.host = jobServiceHost;
        this.logFormatter = logFormatter;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        JobServiceHost jobServiceHost = this.host;
        LogFormatter uploadBatchTask = this.logFormatter;
        JobParameters jobParameters = this.jobParameters;
        // A null host throws a NullPointerException before anything is logged.
        if (jobServiceHost == null) {
            throw null;
        }
        uploadBatchTask.logger.info("AppMeasurementJobService processed last upload request.");
        ((JobServiceDelegate) jobServiceHost.delegate).jobFinished(jobParameters, false);
    }
}
