/*
 * Stand-in for com.lzf.easyfloat's window config (see IL1Iii_2.kt): what the manager knows of one window.
 */
package com.lzf.easyfloat.data

import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.IL1Iii_2
import com.lzf.easyfloat.Iu4e28L.ILil_2

class FloatConfig(internal val windowManager: WindowManager) {
    var isShow = false
    var sidePattern = ILil_2.DEFAULT
    internal var tag: String? = null
    internal var view: View? = null
    internal var dragEnable = false
    internal val callbacks = IL1Iii_2.Callbacks()
    internal val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )
}
