package com.tool.newtool189.floatmenu

/**
 * Receives the name of the floating menu's action: top, left, right, bottom, restore, zoomIn or zoomOut.
 */
fun interface MenuActionListener {
    fun onAction(action: String)
}
