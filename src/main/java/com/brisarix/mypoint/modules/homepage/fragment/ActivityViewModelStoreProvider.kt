/*
 * Supplies the host activity's ViewModelStore, so the fragment's view models are shared with the
 * activity.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
