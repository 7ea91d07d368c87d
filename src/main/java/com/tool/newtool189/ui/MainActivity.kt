package com.tool.newtool189.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.tool.newtool189.common.StickerProvider
import com.tool.newtool189.floatmenu.FloatListener
import com.tool.newtool189.floatmenu.LittleFloatWindow
import com.tool.newtool189.floatmenu.MenuFloatWindow
import com.tool.newtool189.ui.adapter.IconAdapter
import com.zxfzsq.bjtt.R

/**
 * The launcher: the sticker picker, and the buttons that show the crosshair window and the floating menu.
 */
class MainActivity : Activity() {
    /** Stores where the crosshair window was dropped, for its next show. */
    private val floatListener = object : FloatListener {
        override fun onDragEnd(view: View) {
            val params = view.layoutParams as WindowManager.LayoutParams
            SPUtils.getInstance().put("key_floating_btn_location_x", params.x)
            SPUtils.getInstance().put("key_floating_btn_location_y", params.y)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        storeDefaults()

        val adapter = IconAdapter(this, StickerProvider.getStickers().toMutableList(), R.layout.item_icon)
        adapter.onItemClickListener = { position ->
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
            SPUtils.getInstance().put("key_floating_btn_type", adapter.getSelectedType())
            LittleFloatWindow.refreshType()
        }
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(this@MainActivity, 5)
            this.adapter = adapter
        }

        findViewById<View>(R.id.btn_pointer).setOnClickListener {
            if (LittleFloatWindow.isShowing()) {
                LittleFloatWindow.removeFloat()
            } else {
                LittleFloatWindow.show(this, floatListener, null)
            }
        }
        findViewById<View>(R.id.btn_menu).setOnClickListener {
            MenuFloatWindow.show(this, null) { action -> Toast.makeText(this, action, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * The crosshair window reads these settings and nothing else writes them: a first start stores
     * the defaults that the code implies, or the window would read -1 for each.
     */
    private fun storeDefaults() {
        val settings = SPUtils.getInstance()
        mapOf(
            // percent
            "key_floating_btn_alpha" to 100,
            // the adapter starts on the first item
            "key_floating_btn_type" to 0
        ).forEach { (key, value) -> if (!settings.contains(key)) settings.put(key, value) }
    }
}
