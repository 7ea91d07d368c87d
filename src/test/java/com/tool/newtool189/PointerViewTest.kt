package com.tool.newtool189

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.tool.newtool189.widget.view.PointerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PointerViewTest {
    private fun measuredPointer(border: Int): PointerView {
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear(true)
        SPUtils.getInstance().put("key_floating_btn_size", 30)
        SPUtils.getInstance().put("key_floating_btn_gap", 10)
        SPUtils.getInstance().put("key_floating_btn_border", border)
        return PointerView(RuntimeEnvironment.getApplication()).apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    /** Counts what the pointer draws: its arms as lines, its outline as rectangles. */
    private class CountingCanvas : Canvas() {
        val lines = ArrayList<List<Float>>()
        var rects = 0

        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            lines.add(listOf(startX, startY, stopX, stopY))
        }

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            rects++
        }
    }

    @Test
    fun measuresTwiceTheSizePlusGapAndBorderAndDrawsFourArmsAroundTheGap() {
        val pointer = measuredPointer(border = 2)
        assertEquals(listOf(74, 74), listOf(pointer.measuredWidth, pointer.measuredHeight))

        val canvas = CountingCanvas()
        pointer.draw(canvas)
        assertEquals(
            listOf(
                listOf(2f, 37f, 32f, 37f), listOf(37f, 2f, 37f, 32f),
                listOf(42f, 37f, 74f, 37f), listOf(37f, 42f, 37f, 74f)
            ),
            canvas.lines
        )
        assertEquals(4, canvas.rects)
    }

    @Test
    fun keepsItsDefaultsBeforeAnySettingIsStored() {
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear(true)
        val pointer = PointerView(RuntimeEnvironment.getApplication())
        pointer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val side = SizeUtils.dp2px(15f) * 2
        assertEquals(listOf(side, side), listOf(pointer.measuredWidth, pointer.measuredHeight))
        assertEquals(listOf(Color.WHITE, 5, 0, 0), listOf(pointer.color, pointer.weight, pointer.gap, pointer.border))
    }

    @Test
    fun drawsNoOutlineWithoutBorder() {
        val canvas = CountingCanvas()
        measuredPointer(border = 0).draw(canvas)
        assertEquals(4, canvas.lines.size)
        assertEquals(0, canvas.rects)
    }
}
