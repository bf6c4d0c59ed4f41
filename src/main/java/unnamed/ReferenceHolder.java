/*
 * Immutable holder for a single ct4 reference set at construction.
 */
package unnamed;

public final class ReferenceHolder {

    public final ct4 wrapped;

    public ReferenceHolder(ct4 wrapped) {
        this.wrapped = wrapped;
    }
}
