/*
 * Invokes a suspending receiver lambda with the given scope as its receiver and returns its
 * result.
 */
package unnamed

suspend fun <ScopeType, RetType> (suspend ScopeType.() -> RetType).suspendBlock(scope: ScopeType):
        RetType =
    this(scope)
