package unnamed

abstract class EventLoop : ContinuationDispatcher() {
    // Use count: an unconfined use adds 1 shl 32, any other use adds 1
    var unconfinedEventLoopDepth = 0L

    fun incrementUseCount(unconfined: Boolean = false) {
        unconfinedEventLoopDepth += useCountUnit(unconfined)
        // Only a non-unconfined use sets the flag, so a loop used only unconfined never shuts down
        // here.
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        unconfinedEventLoopDepth -= useCountUnit(unconfined)
        // Any remaining use keeps the loop alive; one unconfined use alone leaves 1 shl 32.
        if (unconfinedEventLoopDepth > 0) return
        if (!shutdownRequested) return
        // Shut down: detach from the thread, close the queue, drain pending events
        // and hand the remaining delayed tasks over to the default executor
        val loop = this as EventLoopImplBase
        ThreadLocalEventLoop.ref.set(null)
        loop._isCompleted = 1
        // Retries whenever a compare-and-set loses to a concurrent change of _queue.
        while (true) {
            val queue = loop._queue
            if (queue == null) {
                if (!EventLoopImplBase.queueUpdater.compareAndSet(loop, null, CLOSED_EMPTY)) continue
            } else if (queue is LockFreeTaskQueueCore<*>) {
                queue.close()
            } else if (queue !== CLOSED_EMPTY) {
                val newQueue = LockFreeTaskQueueCore<Runnable>(8, true)
                newQueue.addLast(queue as Runnable)
                if (!EventLoopImplBase.queueUpdater.compareAndSet(loop, queue, newQueue)) continue
            }
            break
        }
        // Runs tasks until nextTime stops returning zero.
        while (loop.nextTime() <= 0L) {
        }
        // Every handed-over task is scheduled against this one timestamp.
        val now = System.nanoTime()
        while (true) {
            val delayed = loop._delayed as EventLoopImplBase.DelayedTaskQueue? ?: return
            val task = synchronized(delayed) {
                // Index 0 is removed under the queue's lock, one task per pass.
                if (delayed._size > 0) delayed.removeAtImpl(0) else null
            } as EventLoopImplBase.DelayedTask? ?: break
            DefaultExecutor.schedule(now, task)
        }
    }

    fun useCountUnit(unconfined: Boolean): Long =
        if (unconfined) (1L shl 32) else 1L

    var taskQueue: ArrayQueue<DispatchedTask<Any?>>? = null

    // Set by a non-unconfined use; the loop shuts down once the use count drops to zero
    var shutdownRequested = false

    /**
     * Plain uses never count: three plain uses give 3, below 1 shl 32, so false.
     */
    val isActive: Boolean get() = unconfinedEventLoopDepth >= useCountUnit(true)

    open fun nextTime(): Long {
        return if (!processNextTask()) Long.MAX_VALUE else 0
    }

    fun enqueue(task: DispatchedTask<*>) {
        var queue = taskQueue
        if (queue == null) {
            queue = ArrayQueue()
            taskQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask assumes elements.size is a power of two; size 16, tail 15 wraps to 0.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Grow the circular buffer when it becomes full
        if (queue.tail == head) {
            val n = elements.size
            val clone = arrayOfNulls<Any>(n shl 1)
            // This keeps FIFO order: with n 8 and head 3, slots 3..7 move to 0..4, slots 0..2 move
            // to 5..7, and tail becomes 8.
            elements.copyInto(clone, 0, head, n)
            elements.copyInto(clone, n - head, 0, head)
            queue.elements = clone
            queue.head = 0
            queue.tail = n
        }
    }

    // Runs the next queued task; returns false when there is none
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        val task = if (head != queue.tail) {
            val elements = queue.elements
            val item = elements[head]
            // Clearing the slot stops the buffer from keeping the task reachable.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            item as DispatchedTask<*>
        } else null
        if (task == null) return false
        // run task
        task.run()
        return true
    }
}
