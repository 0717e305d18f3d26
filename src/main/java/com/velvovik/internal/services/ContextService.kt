/*
 * Holds the Application taken from the given context's applicationContext and asks CurrentActivity
 * for the activity on every call. getContext therefore falls back to the application whenever no
 * activity is current.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import com.velvovik.internal.CurrentActivity
import com.velvovik.mediation.ContextProvider

/** Gives the SDK the app's context, its Application and the activity that ads show over. */
class ContextService(context: Context) : ContextProvider {
    private val application = context.applicationContext as Application

    /** The current activity when there is one, else the application. */
    fun getContext(): Context = getActivity() ?: application

    fun getActivity(): Activity? = CurrentActivity.current?.get()

    fun getApplication() = application
}
