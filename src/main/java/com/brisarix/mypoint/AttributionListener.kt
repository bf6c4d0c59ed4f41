/*
 * Receives AppsFlyer attribution callbacks registered by MyPointApp and writes each received
 * key-value pair to Logcat under MyPointApp.TAG, conversion data at info level and app-open data
 * at debug level.
 */
package com.brisarix.mypoint

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

class AttributionListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        // A null map logs nothing, and so does an empty one.
        conversionData?.let {
            for (attrName in it) {
                Log.i(MyPointApp.TAG, "conversion_attribute:  ${attrName.key} = ${attrName.value}")
            }
        }
    }

    override fun onConversionDataFail(error: String?) {
        // The message is built but not logged
        "error onAttributionFailure :  $error"
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
        conversionData.let {
            for (attrName in it) {
                Log.d(MyPointApp.TAG, "onAppOpen_attribute: ${attrName.key} = ${attrName.value}")
            }
        }
    }

    override fun onAttributionFailure(error: String?) {
        // The message is built but not logged
        "error onAttributionFailure :  $error"
    }
}
