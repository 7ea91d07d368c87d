package com.tool.newtool189.databinding

import android.view.View
import android.widget.ImageView
import com.tool.newtool189.widget.view.PointerView
import com.zxfzsq.bjtt.R

/**
 * The binding of layout_little_floating_window.
 */
class LayoutLittleFloatingWindowBinding(root: View) : LayoutBinding(root) {
    val ivCenter: ImageView = root.findViewById(R.id.iv_center)
    val pointer: PointerView = root.findViewById(R.id.pointer)
}
