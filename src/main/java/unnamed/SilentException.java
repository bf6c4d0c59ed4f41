/*
 * Abstract checked exception whose fillInStackTrace records no stack, so creating one skips the
 * cost of walking the call stack.
 */
package unnamed;

public abstract class SilentException extends Exception {

	public static final boolean IN_TEST_ENVIRONMENT =
			System.getProperty("surefire.test.class.path") != null;

	public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

	@Override
	public final synchronized Throwable fillInStackTrace() {
		return null;
	}
}
