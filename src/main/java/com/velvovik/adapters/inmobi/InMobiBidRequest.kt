/*
 * Builds an OpenRTB-style bid request for InMobi and posts it. onBidResult first fetches an InMobi
 * SDK token using the privacy map. It then writes the imp, device, app and user sections through
 * the BidTracker's JSON writer and sends the text to the InMobi endpoint. The imp carries a
 * native, video or banner object, chosen from canLoad, format and bannerSize. createAgent later
 * wraps the markup returned for this request in an InMobiBidAgent.
 */
package com.velvovik.adapters.inmobi

import ads.AdSize
import com.velvovik.internal.bidding.BidTracker
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidError
import com.velvovik.mediation.bidding.BidRequest
import com.inmobi.sdk.InMobiSdk

/**
 * placementId is turned into a string for the base BidRequest. publisherId goes into
 * app.publisher.id, and a null bannerSize means no banner dimensions are known.
 */
internal class InMobiBidRequest(
    id: Int,
    data: AdapterInfo,
    placementId: Long,
    val publisherId: String,
    val bannerSize: AdSize?
) : BidRequest(id, data, placementId.toString()) {

    val canLoad = true

    override fun onBidResult(writer: BidTracker) {
        val token = InMobiSdk.getToken(
            ServiceLocator.privacy.createPrivacyMap(),
            null
        )
        // Without a token there is no buyeruid to send, so the bid fails with code 2 before any
        // JSON is written.
        if (token == null) {
            reportFailure(BidError(2, "Bid token is empty", null))
            return
        }

        // The object opened here stays open while every section below is written into jw; it is
        // closed only by the endObject just before posting.
        val jw = writer.beginRequest(1)

        writer.writeImp(placementId, null, null, jw)
        if (canLoad || format == 8) {
            jw.key("instl").value(0).key("native").`object`().apply {
                // The flag is true when no banner size is given or its height is over 120. For
                // example, 300x250 passes true and 320x50 passes false.
                writer.writeNative(bannerSize == null || bannerSize.height > 120, this)
                jw.key("api").array().apply {
                    value(3)
                    value(5)
                    endArray()
                }
                endObject()
            }
        } else if (bannerSize == null) {
            // This imp is marked interstitial (instl 1) and accepts only MP4 creatives with a
            // duration between 0 and 60.
            jw.key("instl").value(1).key("video").`object`().apply {
                writer.writeVideo(this)
                jw.key("mimes").array().apply {
                    value("video/mp4")
                    endArray()
                }
                jw.key("minduration").value(0)
                jw.key("maxduration").value(60)
                jw.key("protocols").array().apply {
                    value(2)
                    value(3)
                    value(5)
                    value(6)
                    endArray()
                }
                jw.key("skip").value(1)
                jw.key("skipmin").value(6)
                jw.key("skipafter").value(5)
                jw.key("startdelay").value(0)
                jw.key("pos").value(1)
                jw.key("api").array().apply {
                    value(1)
                    value(2)
                    value(3)
                    value(4)
                    value(5)
                    value(7)
                    endArray()
                }
                endObject()
            }
        } else {
            jw.key("instl").value(0).key("banner").`object`().apply {
                // Reached only with a non-null bannerSize, so writeBanner always gets real
                // dimensions.
                writer.writeBanner(bannerSize, this)
                jw.key("api").array().apply {
                    value(3)
                    value(5)
                    endArray()
                }
                endObject()
            }
        }
        writer.writeDevice(jw)
        jw.key("app").`object`().apply {
            // publisher is written inside the open app object, then writeApp adds the remaining
            // app fields to that same object before it is closed.
            jw.key("publisher").`object`().apply {
                jw.key("id").value(publisherId)
                endObject()
            }
            writer.writeApp(this)
            endObject()
        }
        jw.key("user").`object`().apply {
            writer.writeUser(this)
            // The InMobi token is sent as buyeruid, which ties the bid to the SDK signals fetched
            // above.
            jw.key("buyeruid").value(token)
            endObject()
        }
        // Closes the root object from beginRequest; the serialized text becomes the POST body.
        val bid = jw.endObject().toString()
        postRequest("https://api.w.inmobi.com/ortb", bid)
    }

    override fun createAgent(): AdAgent {
        // Throws if no ad markup has been received for this request.
        val adUnit = getAdMarkup()!!
        return if (format == 1 && canLoad) {
            InMobiBidAgent(placementId, adUnit)
        } else {
            TODO()
        }
    }
}
