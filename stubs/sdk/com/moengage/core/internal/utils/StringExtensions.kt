// Stand-in for the MoEngage SDK's string helpers (MoEngage is not served from a registry): logging
// a message and the empty check its modules call on strings.
package com.moengage.core.internal.utils

import com.moengage.core.Logger

fun String.logWithLoggerSdk() {
    Logger.verbose(this)
}

fun String?.isEventTrackerEmptyOrNull(): Boolean = MoEUtils.isNullOrEmpty(this)
