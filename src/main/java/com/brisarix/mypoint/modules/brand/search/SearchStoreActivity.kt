package com.brisarix.mypoint.modules.brand.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Store
import unnamed.StoreSearchFragment
import java.util.Locale

/**
 * The store search of the brand tab: hosts StoreSearchFragment, which filters the stores by
 * province, districts and categories. When the member's last known place is at hand (location
 * permission granted), it goes to the fragment, which then asks for the nearest stores first.
 */
class SearchStoreActivity : BaseActivity() {

    /** Shows a store's place in Google Maps; does nothing when that app is missing. */
    @JvmField
    val storeMapLauncher: (Store) -> Unit = { store ->
        val uri = String.format(
            Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)",
            store.latitude?.toFloatOrNull(), store.longitude?.toFloatOrNull(), store.name
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_store)
        setTitleText(getString(R.string.search_store_title))
        if (savedInstanceState == null) {
            val fragment = StoreSearchFragment()
            lastKnownLocation()?.let {
                fragment.arguments = Bundle().apply {
                    putDouble("USER_LAT_EXTRA", it.latitude)
                    putDouble("USER_LONG_EXTRA", it.longitude)
                }
            }
            replaceFragment(fragment)
        }
    }

    private fun lastKnownLocation(): Location? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
