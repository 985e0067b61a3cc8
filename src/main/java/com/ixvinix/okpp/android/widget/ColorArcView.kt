/*
 * Draws a ring gauge that opens at the bottom. The grey track starts at 135 degrees and sweeps 270
 * degrees clockwise. The value arc starts at the same angle and covers value / 100 of that sweep.
 * It is painted with a sweep gradient when there are several colours, or with the single colour
 * when there is one.
 */
package com.ixvinix.okpp.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/** A 270-degree gauge: a grey track and, over it, the share of currentValues (0-100) in the given colours. */
class ColorArcView(context: Context, attrs: AttributeSet?, private val colors: Array<String>) : View(context, attrs) {
    private var value = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val bounds = RectF()

    fun setCurrentValues(value: Float) {
        // Out-of-range input is clamped: 150 becomes 100, a full 270-degree arc, and -5 becomes 0,
        // no arc.
        this.value = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is square and takes its size from the width spec. A width of 0 falls back to
        // 160 dp, which is 480 px at density 3.
        val size = MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: (160 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twelfth of the width, and the oval is inset by it. At 480 px the stroke
        // is 40 px and the oval spans 40 to 440.
        val stroke = width / 12f
        paint.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        paint.shader = null
        paint.color = Color.LTGRAY
        canvas.drawArc(bounds, START, SWEEP, false, paint)
        if (colors.isNotEmpty()) {
            // The colour strings are parsed again on every draw.
            val ints = colors.map { Color.parseColor(it) }.toIntArray()
            paint.shader = if (ints.size > 1) SweepGradient(width / 2f, height / 2f, ints, null) else null
            paint.color = ints[0]
        }
        canvas.drawArc(bounds, START, SWEEP * value / 100f, false, paint)
    }

    private companion object {
        const val START = 135f
        const val SWEEP = 270f
    }
}
