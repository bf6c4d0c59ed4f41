/*
 * Narrows FriendSelectDialog's contact list on every change to the search text by passing the
 * whole current text to its adapter's filter. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters FriendSelectDialog's contacts by the search text as it is typed.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final FriendSelectDialog dialog;

    public SearchTextWatcher(FriendSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Android's Filter works off the UI thread and posts its result later, so the list may
        // trail the last keystroke briefly. The dialog's adapter must already be set when typing
        // starts.
        dialog.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
