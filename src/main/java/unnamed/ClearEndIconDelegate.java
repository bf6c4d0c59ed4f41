package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends w42 {

    /**
     * @param textInputLayout {@link TextInputLayout} that contains this delegate view.
     */
    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * Clears both end icon listeners, click and long click.
     */
    @Override
    public void a() {
        a.setEndIconOnClickListener(null);
        a.setEndIconOnLongClickListener(null);
    }
}
