/*
 * Maps an Activity or Fragment to its ErrorScreen, or null; instance must be assigned before first
 * read.
 */
package com.peldavan.android.common.errors

import android.app.Activity

import androidx.fragment.app.Fragment

import com.bellevik.errors.common.models.ErrorScreen

interface ErrorScreenConverter {
    companion object {
        lateinit var instance: ErrorScreenConverter
    }

    fun getErrorScreen(activity: Activity): ErrorScreen?
    fun getErrorScreen(fragment: Fragment): ErrorScreen?
}
