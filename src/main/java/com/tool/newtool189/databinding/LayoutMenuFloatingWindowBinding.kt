package com.tool.newtool189.databinding

import android.view.View
import com.zxfzsq.bjtt.R

/**
 * The binding of layout_menu_floating_window: its eight controls share one click listener.
 */
class LayoutMenuFloatingWindowBinding(root: View) : LayoutBinding(root) {
    private val controls = listOf(
        R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05, R.id.iv_06, R.id.iv_07, R.id.iv_08
    ).map { root.findViewById<View>(it) }

    fun setOnClickListener(listener: View.OnClickListener) {
        controls.forEach { it.setOnClickListener(listener) }
    }
}
