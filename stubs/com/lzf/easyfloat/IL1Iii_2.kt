/*
 * Stand-in for the floating-window library com.lzf.easyfloat, which no registry serves: a small
 * floating-window manager over Android's WindowManager, with only the members that this app calls,
 * under the names that it calls them by.
 */
package com.lzf.easyfloat

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

class IL1Iii_2 {
    /**
     * The manager, reached as IL1Iii_2, IL1Iii_2.IL1Iii and IL1Iii_2.ILil_2. A window's config is
     * registered under its tag as soon as the builder is given the tag.
     */
    companion object IL1Iii {
        private val configs = HashMap<String, FloatConfig>()

        val ILil_2 get() = IL1Iii

        /** Starts building a window. */
        fun I丨iL(context: Context) = Builder(context)

        /** The tag's view, or null. */
        fun ILil(tag: String): View? = configs[tag]?.view

        /** The tag's config, or null. */
        fun IL1Iii(tag: String): FloatConfig? = configs[tag]

        /** Shows the tag's window again. */
        fun I丨L(tag: String) {
            val config = configs[tag] ?: return
            val view = config.view ?: return
            view.visibility = View.VISIBLE
            config.isShow = true
            config.callbacks.show?.invoke(view)
        }

        /** Removes the tag's window and forgets the tag. */
        fun I1I(tag: String) {
            val config = configs.remove(tag) ?: return
            config.view?.takeIf { it.isAttachedToWindow }?.let { config.windowManager.removeView(it) }
            config.isShow = false
            config.callbacks.dismiss?.invoke()
        }

        /** Re-applies the tag's config to its window. */
        fun iI丨LLL1(tag: String) {
            val config = configs[tag] ?: return
            config.view?.takeIf { it.isAttachedToWindow }?.let { config.windowManager.updateViewLayout(it, config.params) }
        }

        /** Moves or resizes the tag's window (-1 keeps a value) and sets its alpha, before or after it shows. */
        fun l丨Li1LL(tag: String, x: Int, y: Int, width: Int, height: Int, alpha: Float) {
            configs[tag]?.params?.apply {
                if (x != -1) this.x = x
                if (y != -1) this.y = y
                if (width != -1) this.width = width
                if (height != -1) this.height = height
                this.alpha = alpha
            } ?: return
            iI丨LLL1(tag)
        }
    }

    class Builder(context: Context) {
        private val config = FloatConfig(context.getSystemService(WindowManager::class.java))

        fun lIi丨I(tag: String) = apply {
            config.tag = tag
            configs[tag] = config
        }

        /** Whether the window can be dragged. */
        fun l丨Li1LL(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        /** ALL_TIME, the only show pattern here: the window stays until it is removed. */
        fun ILL(showPattern: com.lzf.easyfloat.Iu4e28L.IL1Iii_2) = this

        fun Ll丨1(sidePattern: com.lzf.easyfloat.Iu4e28L.ILil_2) = apply { config.sidePattern = sidePattern }

        /** Whether the window may lie over the status bar. */
        fun I丨iL(immersionStatusBar: Boolean) = apply {
            if (immersionStatusBar) config.params.flags = config.params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }

        fun iI丨LLL1(gravity: Int, offsetX: Int, offsetY: Int) = apply {
            config.params.gravity = gravity
            config.params.x = offsetX
            config.params.y = offsetY
        }

        fun 丨il(view: View) = apply { config.view = view }

        fun I丨L(callbacks: Callbacks.() -> Unit) = apply { config.callbacks.callbacks() }

        /** Adds the view as an overlay; reports it created once it is laid out. */
        fun IL丨丨l() {
            val view = config.view
            if (view == null) {
                config.callbacks.created?.invoke(false, config.tag, null)
                return
            }
            if (config.dragEnable) view.setOnTouchListener(DragListener(config))
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    config.callbacks.created?.invoke(true, config.tag, view)
                }
            })
            config.windowManager.addView(view, config.params)
            config.isShow = true
            config.callbacks.show?.invoke(view)
        }
    }

    class Callbacks {
        internal var created: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null
        internal var touch: ((View, MotionEvent) -> Unit)? = null
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null

        fun IL1Iii(action: (isCreated: Boolean, tag: String?, view: View?) -> Unit) { created = action }

        fun lIi丨I(action: (View) -> Unit) { show = action }

        /** Hide: nothing here hides a window (the show pattern is ALL_TIME), so this never fires. */
        fun Ll丨1(action: (View) -> Unit) {}

        fun ILil(action: () -> Unit) { dismiss = action }

        fun IL丨丨l(action: (View, MotionEvent) -> Unit) { touch = action }

        fun I1I(action: (View, MotionEvent) -> Unit) { drag = action }

        fun I丨L(action: (View) -> Unit) { dragEnd = action }
    }

    /** Passes every touch on; a move past the touch slop drags the window, and its release ends the drag. */
    private class DragListener(private val config: FloatConfig) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            config.callbacks.touch?.invoke(view, event)
            val dx = event.rawX - downX
            val dy = event.rawY - downY
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = config.params.x
                    startY = config.params.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    if (dragging || dx * dx + dy * dy > slop * slop) {
                        dragging = true
                        config.params.x = startX + dx.toInt()
                        config.params.y = startY + dy.toInt()
                        config.windowManager.updateViewLayout(view, config.params)
                        config.callbacks.drag?.invoke(view, event)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    config.callbacks.dragEnd?.invoke(view)
                }
            }
            return true
        }
    }
}
