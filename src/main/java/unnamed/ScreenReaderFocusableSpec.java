/*
 * Accessibility property spec for a View's screen-reader-focusable flag: b reads it, c writes it,
 * and e reports whether two values differ.
 */
package unnamed;

import android.view.View;

public class ScreenReaderFocusableSpec extends ViewCompat.AccessibilityViewProperty {
    public ScreenReaderFocusableSpec(int i, Class cls, int i2) {
        super(i, cls, i2);
    }

    @Override
    public Object b(View view) {
        return Boolean.valueOf(view.isScreenReaderFocusable());
    }

    @Override
    public void c(View view, Object value) {
        // value must be a non-null Boolean, since it is unboxed for the setter.
        view.setScreenReaderFocusable((Boolean) value);
    }

    @Override
    public boolean e(Object oldValue, Object newValue) {
        return !a((Boolean) oldValue, (Boolean) newValue);
    }
}
