/*
 * Refreshes the menu when a launched activity returns an intent carrying a level extra; a missing
 * intent or extra leaves the menu as it is, whatever the result code.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The game returns its "level": the menu shows that level's pictures and number again. */
class ActivityResultHandler(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.data?.hasExtra("level") == true) {
            activity.loadImages()
            activity.showWordTitle()
        }
    }
}
