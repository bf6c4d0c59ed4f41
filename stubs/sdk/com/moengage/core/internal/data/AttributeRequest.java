package com.moengage.core.internal.data;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.model.Attribute;

/**
 * Stand-in for the MoEngage SDK's task that tracks a user attribute (MoEngage is not served from
 * a registry): it sets the attribute on the user kept by {@link MoEHelper}.
 */
public final class AttributeRequest extends BaseTask {
    private final Attribute attribute;

    public AttributeRequest(Context context, Attribute attribute) {
        super(context);
        this.attribute = attribute;
    }

    @Override
    public TaskResult execute() {
        MoEHelper.getInstance(context).setUserAttribute(attribute.name, attribute.value);
        taskResult.isSuccess = true;
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return "TRACK_ATTRIBUTE";
    }
}
