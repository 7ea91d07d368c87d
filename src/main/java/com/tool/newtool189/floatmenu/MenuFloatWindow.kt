/*
 * Shows one tagged floating menu window, turns taps on its buttons into action strings for a
 * MenuActionListener, and forwards window lifecycle, touch and drag events to a FloatListener.
 * show stores both listeners and builds the window at once, or after the user confirms a prompt
 * when the check in show fails. dismiss and isShowing look the window up by the same tag string
 * that show uses.
 */
package com.tool.newtool189.floatmenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.lzf.easyfloat.IL1Iii_2
import com.tool.newtool189.databinding.LayoutMenuFloatingWindowBinding
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.zxfzsq.bjtt.R

object MenuFloatWindow {
    private var binding: LayoutMenuFloatingWindowBinding? = null
    private var callback: FloatListener? = null
    private var listener: MenuActionListener? = null
    private var dragging = false
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Vertical start offset is a fifth of the screen height: on a 2000 px screen the window opens
     * 400 px from the top. These sizes are read once, when the object is first used.
     */
    private val marginTop = ScreenUtils.getScreenHeight() / 5
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    private val location = IntArray(2)

    /**
     * iv_08 closes the window instead of reporting an action, and ids not listed here are ignored.
     */
    private fun onMenuClick(v: View) {
        when (v.id) {
            R.id.iv_01 -> listener?.onAction("top")
            R.id.iv_02 -> listener?.onAction("left")
            R.id.iv_04 -> listener?.onAction("right")
            R.id.iv_05 -> listener?.onAction("bottom")
            R.id.iv_03 -> listener?.onAction("restore")
            R.id.iv_08 -> onCloseClick()
            R.id.iv_06 -> listener?.onAction("zoomIn")
            R.id.iv_07 -> listener?.onAction("zoomOut")
        }
    }

    private fun showFloatWindow(context: Context, tag: String) {
        val float = IL1Iii_2.ILil_2
        // When the tag lookup returns non-null, no new window is built: the small window is
        // removed, I丨L is called with the tag, and the method returns.
        if (float.ILil(tag) != null) {
            LittleFloatWindow.removeFloat()
            float.I丨L(tag)
            return
        }

        val builder = float.I丨iL(context.applicationContext)
            .lIi丨I(tag)
            .l丨Li1LL(true)
            .ILL(com.lzf.easyfloat.Iu4e28L.IL1Iii_2.ALL_TIME)
            .Ll丨1(com.lzf.easyfloat.Iu4e28L.ILil_2.DEFAULT)
            .I丨iL(true)
            .iI丨LLL1(Gravity.START, 0, marginTop)

        builder.丨il(createView(context.applicationContext)).I丨L {
            IL1Iii { isCreated, message, view ->
                viewWidth = view?.measuredWidth ?: -1
                viewHeight = view?.measuredHeight ?: -1
                callback?.onCreateResult(isCreated, message, view)
                // The small window is also removed here, after the create result, so both branches
                // leave it down.
                LittleFloatWindow.removeFloat()
            }
            lIi丨I { v ->
                callback?.onShow(v)
            }
            Ll丨1 { v ->
                callback?.onHide(v)
            }
            ILil {
                callback?.dismiss()
            }
            IL丨丨l { view, event ->
                callback?.onTouchEvent(view, event)
            }
            I1I { view, event ->
                dragging = true
                callback?.onDrag(view, event)
            }
            I丨L { v ->
                dragging = false
                callback?.onDragEnd(v)
            }
        }.IL丨丨l()
    }

    private fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_menu_floating_window,
            null,
            false
        )
        binding!!.setOnClickListener { v -> onMenuClick(v) }
        refresh()
        return binding!!.root
    }

    private fun onCloseClick() {
        dismiss()
    }

    fun refresh() {
    }

    fun show(context: Context, callback: FloatListener?, listener: MenuActionListener?) {
        // Both listeners are stored before the check, so they are already set when ConfirmListener
        // later builds the window.
        this.callback = callback
        this.listener = listener

        if (com.lzf.easyfloat.lu4e28Li1LL.I1I.IL1Iii(context)) {
            showFloatWindow(context, "MENU_FLOAT_WINDOW")
        } else {
            DialogUtil.showConfirmRreceiptDialog(
                context,
                "",
                "使用浮窗功能，需要您授权悬浮窗权限。",
                ConfirmListener(context)
            )
        }
    }

    fun dismiss() {
        IL1Iii_2.I1I("MENU_FLOAT_WINDOW")
    }

    fun isShowing(): Boolean {
        // Reports false when no window is found under the tag.
        return IL1Iii_2.IL1Iii("MENU_FLOAT_WINDOW")?.isShow ?: false
    }

    class ConfirmListener(private val context: Context) : ConfirmDialog.OnDialogClickListener {
        override fun confirm() {
            // Builds the window without repeating the check made in show.
            showFloatWindow(context, "MENU_FLOAT_WINDOW")
        }

        override fun cancel() {
            // ignore
        }
    }
}
