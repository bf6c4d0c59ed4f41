/*
 * Adds no members and behaves exactly as SignInCallbacksStub.
 */
package unnamed;

public class BaseAdapterItem extends SignInCallbacksStub {
}
