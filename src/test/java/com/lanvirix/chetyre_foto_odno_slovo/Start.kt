/*
 * A smoke test that walks the launch chain as a device would: it asks the package manager for the
 * launcher intent, builds each activity from the intent the previous one started, and prints every
 * visible text and resource image of each screen. The walk ends when an activity starts nothing,
 * and the test expects exactly the splash followed by the menu.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as a device would: the manifest's launcher activity, then every activity that
 * the shown one starts, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun launcherOpensTheMenu() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val shown = ArrayList<String>()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shown.add(type.simpleName)
            println("== ${type.simpleName}")
            print(activity.window.decorView)
            // nextStartedActivity is null once the shown activity has started nothing, which ends
            // the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("SplashActivity", "MainActivity"), shown)
    }

    private fun print(view: View) {
        // Returning here also skips the subtree of a hidden group, since recursion happens only
        // below.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ImageView) {
            // A view without a drawable ends this call early, so an ImageView that is also a
            // ViewGroup would not have its children printed; an id of 0 means the drawable came
            // from no resource and has no entry name.
            val id = shadowOf(view.drawable ?: return).createdFromResId
            if (id != 0) println("image: ${view.resources.getResourceEntryName(id)}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
