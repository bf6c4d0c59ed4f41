/*
 * Wraps an upstream flow as a channel flow whose collection forwards directly to the upstream
 * flow; fusing builds a new wrapper over the same upstream with the requested context and
 * capacity.
 */
package unnamed;

public final class ChannelFlowTransform<T> extends ChannelFlowBase<T, T> {
    // mask bit 2 selects the empty context, bit 4 the default capacity
    public ChannelFlowTransform(Flow<? extends T> flow, CoroutineContext coroutineContext, int i, int mask) {
        // For example, mask 6 sets both bits, giving the empty context and capacity -3 whatever i
        // is.
        super(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 4) != 0 ? -3 : i);
    }

    @Override
    public ChannelFlow<T> fuse(CoroutineContext coroutineContext, int i) {
        return new ChannelFlowTransform<>(this.flow, coroutineContext, i);
    }

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        Object objCollect = this.flow.collect(flowCollector, continuation);
        // The suspension marker is passed back so the caller suspends; otherwise collection
        // finished without suspending and the result is Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    public ChannelFlowTransform(Flow<? extends T> flow, CoroutineContext coroutineContext, int i) {
        super(flow, coroutineContext, i);
    }
}
