/*
 * Buffers SDK log lines in memory and sends them in batches of ten. log() hands each entry to a
 * single background thread, which formats it under a lock, adds it to the buffer and, on the tenth
 * entry, calls flushLogs(). flushLogs() snapshots and empties the buffer, then submits the
 * snapshot as a SendLogsTask through the lazily created LogManager.e. isLoggable() is the gate
 * callers check first, because log() never consults it.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.logger.LogEntry
import com.moengage.core.internal.logger.LogManager
import com.moengage.core.internal.logger.LogMessage
import com.moengage.core.internal.logger.LogSink
import com.moengage.core.internal.logger.LogUtil.LOG_LEVEL_TO_TYPE_MAPPING
import com.moengage.core.internal.logger.LogUtil.getStackTraceString
import com.moengage.core.internal.logger.SendLogsTask
import com.moengage.core.internal.utils.MoEUtils
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BufferedLogger(private val context: Context, private val loggingEnabled: Boolean, private val logLevel: Int) : LogSink {
    /**
     * Counts entries added since the last flush; flushLogs resets it to 0.
     */
    private var logCount: Int = 0
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val logs: MutableList<LogEntry> = Collections.synchronizedList(ArrayList())
    private val lock = Any()

    /**
     * Returns at once. An empty message is dropped, any exception while buffering is swallowed so
     * it never reaches the caller, and a level with no mapping is recorded as "verbose".
     */
    override fun log(level: Int, tag: String?, message: String, throwable: Throwable?) {
        executor.submit(Runnable {
            synchronized(lock) {
                try {
                    if (!MoEUtils.isEmptyString(message)) {
                        val levelStr = LOG_LEVEL_TO_TYPE_MAPPING[level] ?: "verbose"
                        logs.add(LogEntry(levelStr, MoEUtils.currentISOTime(), LogMessage(message, getStackTraceString(throwable))))
                        // Send the buffered logs once 10 entries have been collected
                        if (++logCount == 10) {
                            flushLogs()
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        })
    }

    override fun isLoggable(level: Int, logTag: String): Boolean {
        // Lower numbers pass more easily: with logLevel 3, levels 2 and 3 are loggable and level 4
        // is not.
        return loggingEnabled && logLevel >= level
    }

    fun flushLogs() {
        // The copy is taken before clearing, so the send works on its own list once the shared
        // buffer is emptied; an empty snapshot sends nothing.
        val logList = ArrayList(logs)
        logCount = 0
        logs.clear()
        // Lazily create the shared LogManager instance
        if (LogManager.e == null) {
            // The second null check inside the lock stops two threads from each creating an
            // instance.
            synchronized(LogManager::class.java) {
                if (LogManager.e == null) {
                    LogManager.e = LogManager()
                }
            }
        }
        val logManager = LogManager.e as LogManager
        if (logList.isNotEmpty()) {
            try {
                val sendLogsTask = SendLogsTask(context, logList)
                logManager.d.submit(sendLogsTask)
            } catch (e: Exception) {
                // A failed submit is only logged. The snapshot was already cleared from the
                // buffer, so those entries are lost.
                StringUtil.logExceptionBuilder(StringBuilder(), logManager.a, " sendLog() : ", e)
            }
        }
    }
}
