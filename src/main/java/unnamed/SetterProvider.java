package unnamed;

public interface SetterProvider extends ReadableProperty, MutableElement {

    SetterProvider.SetterSpec getSetter();

    /**
     * A setter is a callable element taking a value and returning Unit.
     */
    public interface SetterSpec<V> extends CallableElement<V>, Callback<V, Unit> {
    }
}
