/*
 * Supplies the host activity's default ViewModel factory on demand; requireActivity throws if the
 * fragment is not attached.
 */
package com.brisarix.mypoint.modules.homepage.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
