package com.tool.newtool189.floatmenu

import android.view.MotionEvent
import android.view.View

/**
 * The floating windows' callbacks; a caller overrides the ones it uses.
 */
interface FloatListener {
    fun onCreateResult(isCreated: Boolean, tag: String?, view: View?) {}

    fun onShow(view: View) {}

    fun onHide(view: View) {}

    fun dismiss() {}

    fun onTouchEvent(view: View, event: MotionEvent) {}

    fun onDrag(view: View, event: MotionEvent) {}

    fun onDragEnd(view: View) {}
}
