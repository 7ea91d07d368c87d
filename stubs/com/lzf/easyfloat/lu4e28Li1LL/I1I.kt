/*
 * Stand-in for com.lzf.easyfloat's permission check (see IL1Iii_2.kt).
 */
package com.lzf.easyfloat.lu4e28Li1LL

import android.content.Context
import android.provider.Settings

object I1I {
    /** Whether the app may draw overlays. */
    fun IL1Iii(context: Context): Boolean = Settings.canDrawOverlays(context)
}
