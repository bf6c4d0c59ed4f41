/*
 * Holds a single AppContext delegate that is fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
  public final AppContext delegate;

  public DelegateHolder(AppContext delegate) {
    this.delegate = delegate;
  }
}
