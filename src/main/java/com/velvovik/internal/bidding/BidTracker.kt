/*
 * Builds an OpenRTB style JSON bid request with JSONStringer and tracks the single bid unit it
 * serves. attach stores the unit, draws a fresh request id and marks the unit loading;
 * tryRemoveLoading or cancel clear it. The writers must run in order. beginRequest leaves the root
 * object open. writeImp leaves an imp object open inside an array, and writeDevice closes both of
 * those before adding the device object. Nothing here closes the root object.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.os.Build
import ads.AdSize
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidRequest
import h2.UserData
import org.json.JSONStringer
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * The one bid request in flight (attach … tryRemoveLoading), and the writer of its OpenRTB body:
 * beginRequest opens the root object, writeImp opens the imp that stays open until writeDevice.
 */
class BidTracker(private val context: Context) {
    private var loading: BidRequest? = null
    private var impOpen = false
    var floorPrice = 0.0
    var requestId = ""

    val isActive: Boolean
        get() = loading != null

    fun attach(unit: BidRequest) {
        loading = unit
        requestId = UUID.randomUUID().toString()
        unit.markLoading()
    }

    fun tryRemoveLoading(unit: BidRequest): Boolean {
        // Identity comparison: a result from a unit that is no longer the attached one returns
        // false and leaves the current unit in place.
        if (loading !== unit) return false
        loading = null
        return true
    }

    fun cancel() {
        loading = null
        requestId = ""
    }

    /**
     * requestId is used as it stands, so after cancel it is empty until the next attach.
     */
    fun beginRequest(auctionType: Int): JSONStringer =
        JSONStringer().`object`().key("id").value(requestId).key("at").value(auctionType.toLong())
            .key("cur").array().value("USD").endArray()

    fun writeImp(tagId: String, displayManager: String?, displayManagerVersion: String?, jw: JSONStringer) {
        jw.key("imp").array().`object`().key("id").value("1").key("tagid").value(tagId)
            .key("bidfloor").value(floorPrice).key("bidfloorcur").value("USD").key("secure").value(1L)
        // Null display fields are left out rather than written as JSON null.
        if (displayManager != null) jw.key("displaymanager").value(displayManager)
        if (displayManagerVersion != null) jw.key("displaymanagerver").value(displayManagerVersion)
        // impOpen tells writeDevice that the imp object and its array still need closing;
        // writeNative, writeVideo and writeBanner add their keys straight into that open imp.
        impOpen = true
    }

    fun writeNative(large: Boolean, jw: JSONStringer) {
        jw.key("ver").value("1.2").key("plcmttype").value(if (large) 4L else 1L)
    }

    fun writeVideo(jw: JSONStringer) {
        val metrics = context.resources.displayMetrics
        jw.key("w").value(metrics.widthPixels.toLong()).key("h").value(metrics.heightPixels.toLong())
    }

    fun writeBanner(size: AdSize, jw: JSONStringer) {
        jw.key("w").value(size.width.toLong()).key("h").value(size.height.toLong())
    }

    /** Closes the imp first, then writes the device. */
    fun writeDevice(jw: JSONStringer) {
        if (impOpen) {
            jw.endObject().endArray()
            impOpen = false
        }
        val metrics = context.resources.displayMetrics
        jw.key("device").`object`()
            .key("ua").value(System.getProperty("http.agent") ?: "")
            .key("make").value(Build.MANUFACTURER).key("model").value(Build.MODEL)
            .key("os").value("android").key("osv").value(Build.VERSION.RELEASE)
            .key("w").value(metrics.widthPixels.toLong()).key("h").value(metrics.heightPixels.toLong())
            .key("language").value(Locale.getDefault().language)
            .endObject()
    }

    fun writeApp(jw: JSONStringer) {
        val device = ServiceLocator.deviceInfo
        jw.key("bundle").value(device.bundle.ifEmpty { context.packageName }).key("ver").value(device.appVersion)
    }

    fun writeUser(jw: JSONStringer) {
        val targeting = UserData.targeting
        // Gender 1 is written as M and 2 as F; any other value writes no gender.
        if (targeting.gender == 1 || targeting.gender == 2) jw.key("gender").value(if (targeting.gender == 1) "M" else "F")
        // yob is the device calendar's current year minus age; an age of 0 or less writes nothing.
        if (targeting.age > 0) jw.key("yob").value((Calendar.getInstance()[Calendar.YEAR] - targeting.age).toLong())
    }
}
