package unnamed;

/**
 * An error that StringUtil.logErrorObject writes into the log after its message.
 */
public final class ErrorDetail {
}
