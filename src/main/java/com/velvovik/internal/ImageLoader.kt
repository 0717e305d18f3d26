/*
 * Fetches an image from the URI's URL on a background task and decodes it; only a decoded bitmap
 * is posted back to the main thread, where the view is touched.
 */
package com.velvovik.internal

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.velvovik.sdk.base.MainThread
import java.net.URL

/** Loads an image off the main thread and sets it into its view; a failed load leaves the view empty. */
object ImageLoader {
    fun loadInto(uri: Uri, view: ImageView) {
        MainThread.postAsync {
            val bitmap = try {
                URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Throwable) {
                null
            }
            if (bitmap != null) MainThread.post { view.setImageBitmap(bitmap) }
        }
    }
}
