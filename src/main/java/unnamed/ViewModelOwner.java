package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Objects that are able to provide a default view model factory.
 */
public interface ViewModelOwner {

    /**
     * Returns the default view model factory.
     *
     * @return default view model factory.
     */
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
