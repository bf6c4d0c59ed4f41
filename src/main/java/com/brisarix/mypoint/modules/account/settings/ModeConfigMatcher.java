/*
 * Row-type test for the change-mode row: true only for ModeConfig objects, so one shared INSTANCE
 * serves every check.
 */
package com.brisarix.mypoint.modules.account.settings;

import com.brisarix.mypoint.entity.ModeConfig;


import unnamed.Callback;

public final class ModeConfigMatcher extends kotlin.jvm.internal.Lambda implements Callback {
    public static final ModeConfigMatcher INSTANCE = new ModeConfigMatcher();

    public ModeConfigMatcher() {
        super(1);
    }
    @Override
    public Object invoke(Object value) {
        Object item = value;
        return item instanceof ModeConfig;
    }
}
