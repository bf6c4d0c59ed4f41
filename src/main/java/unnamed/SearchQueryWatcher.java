package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brisarix.mypoint.modules.homepage.search.view.SearchViewNavigationBar;

/** Hands the search bar's text to its query as the user types, and shows the clear button while there is text. */
public final class SearchQueryWatcher implements TextWatcher {
    public final SearchViewNavigationBar navigationBar;

    public SearchQueryWatcher(SearchViewNavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s == null ? "" : s.toString();
        navigationBar.searchQuery.setValue(query);
        View clear = navigationBar.findViewById(ViewIds.ivClearSearch);
        if (clear != null) {
            clear.setVisibility(query.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
