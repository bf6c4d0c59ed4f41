/*
 * Background task that batches stored data and then resets the shared AttributeTracker's sequence
 * to zero. When shouldFlush is set, it also queues a SyncDataTask that carries the payload and
 * batch size. Both shared objects are created lazily under a class lock on first use.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.internal.data.BatchProcessor;
import com.moengage.core.internal.data.SyncDataTask;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskManager;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.logger.LogUtil;
import com.moengage.core.internal.model.Event;
import kotlin.jvm.internal.Intrinsics;

public final class BatchDataTask extends BaseTask {
	public final String tag;
	public final boolean shouldFlush;
	public final int batchSize;
	public final Event payload;

	@Override
	public TaskResult execute() {
		try {
			Logger.verbose(this.tag + " execute() : executing task");
			BatchProcessor.getInstance().batchData(this.context);
			Context context = this.context;
			Intrinsics.checkNotNullExpressionValue(context, "context");
			// The tracker is created on first use with this task's context, and every later task
			// then reuses that same instance.
			AttributeTracker tracker = AttributeTrackerSingleton.instance;
			if (tracker == null) {
				synchronized (AttributeTrackerSingleton.class) {
					tracker = AttributeTrackerSingleton.instance;
					if (tracker == null) {
						tracker = new AttributeTracker(context);
					}
					AttributeTrackerSingleton.instance = tracker;
				}
			}
			// The sequence goes back to zero only after batchData has returned without throwing.
			tracker.sequence = 0;
			// With shouldFlush false, the work stops at batching and no sync task is queued.
			if (this.shouldFlush) {
				TaskManager taskHandler = TaskManager.instance;
				if (taskHandler == null) {
					synchronized (TaskManager.class) {
						taskHandler = TaskManager.instance;
						if (taskHandler == null) {
							taskHandler = new TaskManager();
						}
						TaskManager.instance = taskHandler;
					}
				}
				Context taskContext = this.context;
				Intrinsics.checkNotNullExpressionValue(taskContext, "context");
				taskHandler.submit(new SyncDataTask(taskContext, this.payload, this.batchSize));
			}

			Logger.verbose(this.tag + " execute() : completed task");
		} catch (Exception e) {
			LogUtil.logError(new StringBuilder(), this.tag, " execute() : ", e);
		}

		// The same inherited taskResult is returned whether the work succeeded or failed.
		TaskResult result = this.taskResult;
		Intrinsics.checkNotNullExpressionValue(result, "taskResult");
		return result;
	}

	@Override
	public boolean isBatchTask() {
		return true;
	}

	@Override
	public String getTaskType() {
		return "BATCH_DATA";
	}

	public BatchDataTask(Context context, boolean shouldFlush, Event payload, int batchSize) {
		super(context);
		this.shouldFlush = shouldFlush;
		this.payload = payload;
		this.batchSize = batchSize;
		this.tag = "Core_BatchDataTask";
	}
}
