package unnamed;

/**
 * What a binder queue connection is made for; the connection keeps nothing of it.
 */
public class QueueHolder {
}
