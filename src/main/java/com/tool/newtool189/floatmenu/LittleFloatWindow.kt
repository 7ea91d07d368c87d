/*
 * Manages one floating overlay window under the tag "LITTLE_FLOAT_WINDOW" that shows either a
 * crosshair pointer view or a sticker image. show stores the listeners, then showFloat builds the
 * window around the view that createView inflates. The window's callbacks record its measured size
 * and drag state and pass each event on to the listener. updateView and refreshType read the
 * button type, and updateView also reads the alpha, from SPUtils preferences. The binding exists
 * only after the first showFloat that builds a new window, so the pointer setters do nothing
 * before then.
 */
package com.tool.newtool189.floatmenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lzf.easyfloat.IL1Iii_2
import com.tool.newtool189.common.StickerProvider
import com.tool.newtool189.databinding.LayoutLittleFloatingWindowBinding
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.zxfzsq.bjtt.R

object LittleFloatWindow {
    private val SMALL_SIZE = SizeUtils.dp2px(70F)
    private val MEDIUM_SIZE = SizeUtils.dp2px(150F)
    private val LARGE_SIZE = SizeUtils.dp2px(180F)

    /**
     * Null until createView runs. Every setter below goes through binding?.apply, so calls made
     * earlier are silently ignored.
     */
    private var binding: LayoutLittleFloatingWindowBinding? = null
    private var resultCallback: MenuActionListener? = null
    private var listener: FloatListener? = null

    /**
     * Cached "key_floating_btn_type" preference. 0 selects the pointer view; other values go
     * through StickerProvider.getResourceId to pick an image.
     */
    private var buttonType = 0
    /**
     * Filled from the view's measured size when the create callback fires, or -1 when that
     * callback gets a null view.
     */
    private var width = 0
    private var height = 0
    private val location = IntArray(2)

    private val SCREEN_WIDTH = ScreenUtils.getScreenWidth()
    private val SCREEN_HEIGHT = ScreenUtils.getScreenHeight()
    /**
     * Set to true by the drag callback and to false by the drag-end callback; setDragging lets
     * callers override it.
     */
    private var dragging = false

    fun getType(): Int {
        return buttonType
    }

    fun isShowing(): Boolean {
        // Reports false when the lookup by tag returns null.
        return IL1Iii_2.IL1Iii.IL1Iii("LITTLE_FLOAT_WINDOW")?.isShow ?: false
    }

    fun setDragging(drag: Boolean) {
        this.dragging = drag
    }

    private fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_little_floating_window, null, false
        )
        // Runs right after the binding is assigned, so the stored type and alpha are applied
        // before the root view is handed to the window.
        updateView()

        return binding!!.root
    }

    private fun showFloat(context: Context, tag: String) {
        // An existing float window for this tag is shown again instead of being recreated
        if (IL1Iii_2.IL1Iii.ILil(tag) != null) {
            IL1Iii_2.IL1Iii.I丨L(tag)
            return
        }

        // The window gets its tag and the DEFAULT side pattern, and starts at the x and y stored
        // in preferences with NO_GRAVITY, so those values are used as given.
        val floatConfig =
            IL1Iii_2.IL1Iii.I丨iL(context.applicationContext).lIi丨I(tag).l丨Li1LL(true)
                .ILL(com.lzf.easyfloat.Iu4e28L.IL1Iii_2.ALL_TIME).Ll丨1(sidePattern)
                .I丨iL(true).iI丨LLL1(
                    Gravity.NO_GRAVITY, SPUtils.getInstance().getInt("key_floating_btn_location_x"),
                    SPUtils.getInstance().getInt("key_floating_btn_location_y")
                )
        // Inflated with the application context, the same context used for the config above.
        floatConfig.丨il(createView(context.applicationContext))
            .I丨L {
                IL1Iii { isCreated: Boolean, tag: String?, view: View? ->
                    width = view?.measuredWidth ?: -1
                    height = view?.measuredHeight ?: -1

                    listener?.onCreateResult(isCreated, tag, view)
                }
                lIi丨I { view: View -> listener?.onShow(view) }
                Ll丨1 { view: View -> listener?.onHide(view) }
                ILil { listener?.dismiss() }
                IL丨丨l { view: View, event: MotionEvent ->
                    listener?.onTouchEvent(
                        view,
                        event
                    )
                }
                // dragging is set before the listener is called, so the listener already sees
                // true.
                I1I { view: View, event: MotionEvent ->
                    dragging = true
                    listener?.onDrag(view, event)
                }
                I丨L { view: View ->
                    dragging = false
                    listener?.onDragEnd(view)
                }

            }.IL丨丨l()
    }

    /**
     * Each pointer setter changes one property, then requests layout and invalidates so the
     * pointer is measured and drawn again with the new value.
     */
    fun setBorder(border: Int) {
        binding?.apply {
            pointer.border = border
            pointer.requestLayout()
            pointer.invalidate()
        }
    }

    /**
     * Writes the DEFAULT side pattern back into the existing window's config; does nothing when no
     * window has that tag.
     */
    fun updateSidePattern() {
        IL1Iii_2.IL1Iii.IL1Iii("LITTLE_FLOAT_WINDOW")?.apply {
            this.sidePattern = this@LittleFloatWindow.sidePattern
            IL1Iii_2.IL1Iii.iI丨LLL1("LITTLE_FLOAT_WINDOW")
        }
    }

    fun setPointerColor(color: Int) {
        binding?.apply {
            pointer.color = color
            pointer.requestLayout()
            pointer.invalidate()
        }
    }

    fun setGap(gap: Int) {
        binding?.apply {
            pointer.gap = gap
            pointer.requestLayout()
            pointer.invalidate()
        }
    }

    fun setWeight(weight: Int) {
        binding?.apply {
            pointer.weight = weight
            pointer.requestLayout()
            pointer.invalidate()
        }
    }

    fun setSize(size: Int) {
        binding?.apply {
            pointer.size = size
            pointer.requestLayout()
            pointer.invalidate()
        }
    }

    /**
     * Does nothing unless ivCenter already has layout params.
     */
    fun updateView() {
        binding?.apply {
            val para = this.ivCenter.layoutParams
            if (para != null) {
                // Stored as a whole percentage, so a stored 80 becomes 0.8f below.
                val alpha = SPUtils.getInstance().getInt("key_floating_btn_alpha")
                buttonType = SPUtils.getInstance().getInt("key_floating_btn_type").apply {
                    // The image is set even for type 0, but it is hidden in that case because the
                    // pointer is shown instead.
                    ivCenter.setImageResource(StickerProvider.getResourceId(this))
                    // Type 0 draws the crosshair pointer instead of an image
                    if (this == 0) {
                        ivCenter.visibility = View.GONE
                        pointer.visibility = View.VISIBLE
                        pointer.invalidate()
                    } else {
                        ivCenter.visibility = View.VISIBLE
                        pointer.visibility = View.GONE
                    }
                }


                // Setting the same params again makes ivCenter lay out again after its visibility
                // changes.
                ivCenter.layoutParams = para
                // Alpha is stored as a percentage
                IL1Iii_2.IL1Iii.l丨Li1LL(
                    "LITTLE_FLOAT_WINDOW",
                    -1,
                    -1,
                    -1,
                    -1,
                    alpha.toFloat() / 100
                )
            }
        }
    }

    /**
     * Repeats updateView's type switch without the layout-params check or the alpha update.
     */
    fun refreshType() {
        binding?.apply {
            buttonType = SPUtils.getInstance().getInt("key_floating_btn_type").apply {
                ivCenter.setImageResource(StickerProvider.getResourceId(this))
                if (this == 0) {
                    ivCenter.visibility = View.GONE
                    pointer.visibility = View.VISIBLE
                    pointer.invalidate()
                } else {
                    ivCenter.visibility = View.VISIBLE
                    pointer.visibility = View.GONE
                }
            }
        }
    }

    fun removeFloat() {
        IL1Iii_2.IL1Iii.I1I("LITTLE_FLOAT_WINDOW")
    }

    /**
     * The listeners are replaced on every call, even when a window with the tag already exists.
     */
    fun show(context: Context, listener: FloatListener?, menuListener: MenuActionListener?) {
        this.listener = listener
        this.resultCallback = menuListener
        // When this check on the context passes, the window is shown at once. Otherwise a dialog
        // asks the user to grant floating-window permission for the crosshair.
        if (com.lzf.easyfloat.lu4e28Li1LL.I1I.IL1Iii(context)) {
            showFloat(context, "LITTLE_FLOAT_WINDOW")
        } else {
            DialogUtil.showConfirmRreceiptDialog(context, "", "开启准星功能，需要您授权悬浮窗权限。", object : ConfirmDialog.OnDialogClickListener{
                // Confirming calls showFloat with the same tag; cancelling does nothing.
                override fun confirm() {
                    showFloat(context, "LITTLE_FLOAT_WINDOW")
                }

                override fun cancel() {
                }

            })
        }
    }

    /**
     * Always returns DEFAULT, so updateSidePattern only ever writes that value back.
     */
    private val sidePattern: com.lzf.easyfloat.Iu4e28L.ILil_2
        get() = com.lzf.easyfloat.Iu4e28L.ILil_2.DEFAULT
}
