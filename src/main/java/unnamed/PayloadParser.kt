/*
 * Builds one analytics event from three optional JSON object strings holding plain attributes,
 * geolocation attributes and ISO 8601 date attributes, then applies an optional flush flag. Each
 * string is skipped when it is null, blank or not valid JSON, and the three sections are applied
 * to the same event in that order.
 */
package unnamed

import android.text.TextUtils
import com.moe.pushlibrary.models.GeoLocation
import com.moengage.core.Logger
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.TimeFormatUtils
import com.moengage.core.Properties as AnalyticsEvent
import org.json.JSONObject

internal class PayloadParser {
    fun buildPayload(
        attributesJsonString: String?, locationJsonString: String?,
        dateJsonString: String?, isFlush: Boolean
    ): AnalyticsEvent {
        val eventBuilder = AnalyticsEvent()
        if (attributesJsonString != null && !attributesJsonString.isBlank() && MoEUtils.isValidJson(attributesJsonString)) {
            val attributesJSON = JSONObject(attributesJsonString)
            val attributeIterator = attributesJSON.keys()
            while (attributeIterator.hasNext()) {
                val key = attributeIterator.next()
                if (key != null && !key.isBlank()) {
                    // Values go in unchanged, so nested objects or arrays are passed as the JSON
                    // types the parser produced.
                    eventBuilder.addAttribute(key, attributesJSON[key])
                }
            }
        }
        if (locationJsonString != null && !locationJsonString.isBlank() && MoEUtils.isValidJson(locationJsonString)) {
            val locationJSON = JSONObject(locationJsonString)
            val attributeIterator = locationJSON.keys()
            while (attributeIterator.hasNext()) {
                val key = attributeIterator.next()
                // Each value must be an object with numeric latitude and longitude; otherwise the
                // cast or getDouble throws out of buildPayload, since this block has no try.
                val locationObject = locationJSON[key] as JSONObject
                if (key != null && !key.isBlank()) {
                    eventBuilder.addAttribute(
                        key,
                        GeoLocation(
                            locationObject.getDouble("latitude"), locationObject.getDouble("longitude")
                        )
                    )
                }
            }
        }
        if (dateJsonString != null && !dateJsonString.isBlank() && MoEUtils.isValidJson(dateJsonString)) {
            val dateJSON = JSONObject(dateJsonString)
            val attributeIterator = dateJSON.keys()
            while (attributeIterator.hasNext()) {
                val key = attributeIterator.next()
                if (key != null && !key.isBlank()) {
                    val date = dateJSON.getString(key)
                    val payloadBuilder = eventBuilder.payloadBuilder
                    try {
                        payloadBuilder.prepareDateAttribute(key)
                        if (TextUtils.isEmpty(date)) {
                            Logger.warn("Core_PayloadBuilder putAttrISO8601Date() : Attribute value cannot be empty")
                            // An empty value skips just this key and moves on to the next one.
                            continue
                        }
                        // The parsed date is stored as epoch milliseconds.
                        payloadBuilder.putDateAttribute(key, TimeFormatUtils.parseIsoDate(date).time)
                    } catch (e: Exception) {
                        // A parse failure drops only this key and is logged; later keys are still
                        // processed.
                        Logger.error("Core_PayloadBuilder putAttrISO8601Date() : Not an ISO Date: $date")
                    }
                }
            }
        }
        if (isFlush) {
            // Flush is set only on request, after all attributes have been added.
            eventBuilder.setFlush()
        }
        return eventBuilder
    }

}
