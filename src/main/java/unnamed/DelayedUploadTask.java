/*
 * Delayed task that, when executed, checks the upload scheduler's state, logs a trace message and
 * starts an upload through the scheduler's upload service.
 */
package unnamed;

public final class DelayedUploadTask extends DelayedTask {
    public final UploadScheduler uploader;

    public DelayedUploadTask(UploadScheduler uploader, TaskHost host) {
        super(host);
        this.uploader = uploader;
    }

    @Override public final void execute() {
        UploadScheduler scheduler = this.uploader;
        // If checkState throws, neither the log line nor the upload runs.
        scheduler.checkState();
        scheduler.app.logger().traceLog.log("Starting upload from DelayedRunnable");
        this.uploader.uploadService.upload();
    }
}
