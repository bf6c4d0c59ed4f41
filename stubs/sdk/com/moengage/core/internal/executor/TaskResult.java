package com.moengage.core.internal.executor;

/**
 * Stand-in for the MoEngage SDK's task result (MoEngage is not served from a registry): whether a
 * task succeeded and what it produced.
 */
public class TaskResult {
    public boolean isSuccess;
    public Object payload;

    public TaskResult(boolean isSuccess, Object payload) {
        this.isSuccess = isSuccess;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "TaskResult(isSuccess=" + isSuccess + ", payload=" + payload + ")";
    }
}
