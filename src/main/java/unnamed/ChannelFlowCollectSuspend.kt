/*
 * Hands the collector to the operator's flowCollect and suspends until it returns.
 */
package unnamed

suspend fun channelFlowCollectSuspend(operator: ChannelFlowOperator<Any?, Any?>, collector: FlowCollector<Any?>) {
    operator.flowCollect(collector)
}
