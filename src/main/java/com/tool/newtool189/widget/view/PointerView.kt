/*
 * Draws a crosshair: four line segments meeting around an empty centre gap, with black outline
 * rectangles around each segment when border is above zero. The size, colour, stroke weight, gap
 * and border start from values stored in SPUtils, and the paints are built from them in init.
 * onMeasure derives the view's fixed size and centre from these fields and copies colour and
 * weight into the paints. Changes to the public fields show only after a new measure pass, since
 * onDraw reads the centre and paints that onMeasure leaves behind.
 */
package com.tool.newtool189.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils

class PointerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 长度的一半
     */
    var size: Int = SizeUtils.dp2px(15f)
    var color: Int = Color.WHITE
    var weight = 5
    /**
     * 获取中间空隙
     */
    var gap = 0

    /**
     * 获取描边宽度
     */
    var border = 0

    private val linePaint: Paint // 画笔
    private val borderPaint: Paint // 画笔

    private var centerX = 0f
    private var centerY = 0f

    private val ctx: Context = context

    init {
        // Stored values replace the field defaults above; a missing key keeps its default.
        this.size = SPUtils.getInstance().getInt("key_floating_btn_size", size)
        this.color = SPUtils.getInstance().getInt("key_floating_btn_color", color)
        this.weight = SPUtils.getInstance().getInt("key_floating_btn_weight", weight)
        this.gap = SPUtils.getInstance().getInt("key_floating_btn_gap", gap)
        this.border = SPUtils.getInstance().getInt("key_floating_btn_border", border)

        // 画线画笔
        linePaint = Paint().apply {
            isAntiAlias = true
            // The qualified name is needed because inside apply a bare color would be the Paint's
            // own property.
            color = this@PointerView.color
            strokeWidth = weight.toFloat()
        }

        // 描边画笔
        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.BLACK
            strokeWidth = border.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 左侧与上方线段
        canvas.drawLine(border.toFloat(), centerY, size + border.toFloat(), centerY, linePaint)
        canvas.drawLine(centerX, border.toFloat(), centerX, size + border.toFloat(), linePaint)
        // 右侧与下方线段
        canvas.drawLine(centerX + gap / 2f, centerY, width.toFloat(), centerY, linePaint)
        canvas.drawLine(centerX, centerY + gap / 2f, centerX, height.toFloat(), linePaint)

        // With border 0 the stroke paint would have zero width, so the outlines are skipped.
        if (border > 0) {
            // 左侧与上方描边
            canvas.drawRect(0f, centerY - weight / 2, size + border.toFloat(), centerY + weight / 2, borderPaint)
            canvas.drawRect(centerX - weight / 2, 0f, centerX + weight / 2, size + border.toFloat(), borderPaint)
            // 右侧与下方描边
            canvas.drawRect(centerX + gap / 2f, centerY - weight / 2, width.toFloat(), centerY + weight / 2, borderPaint)
            canvas.drawRect(centerX - weight / 2, centerY + gap / 2f, centerX + weight / 2, height.toFloat(), borderPaint)
        }
    }

    /**
     * The measure specs are ignored, so parent constraints never change this size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = size * 2 + gap + border * 2
        val height = size * 2 + gap + border * 2
        centerX = width / 2f
        centerY = height / 2f
        setMeasuredDimension(width, height)

        // The paints are refreshed here and not in onDraw, so field changes need requestLayout;
        // invalidate alone redraws with the old paint values.
        linePaint.color = color
        linePaint.strokeWidth = weight.toFloat()
        borderPaint.strokeWidth = border.toFloat()
    }
}
