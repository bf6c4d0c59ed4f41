/*
 * Single query reporting whether something is ready.
 */
package unnamed;

public interface ReadinessCheck {

      boolean isReady();
}
