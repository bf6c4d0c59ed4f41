/*
 * Abstract base that implements Marker and declares nothing else.
 */
package unnamed;

public abstract class MarkerBase implements Marker {
}
