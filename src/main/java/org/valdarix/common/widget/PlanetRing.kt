/*
 * Splits a measured path into two halves and strokes both with one shared paint. preDraw draws the
 * second half first and postDraw draws the first half last, so drawing placed between the two
 * calls appears inside the ring. initPath must run before drawing. The property setters copy
 * width, shader and color into the paint, and alpha then fades that paint.
 */
package org.valdarix.common.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RadialGradient

/**
 *
 * 星球环类，用于绘制环相关操作
 *
 */
class PlanetRing {
    // 前景和背景
    private val forcePath = Path()
    private val backgroundPath = Path()

    val paint = Paint()
    var circleWidth = 1f
        set(value) {
            field = value
            paint.strokeWidth = value
        }
    var circleShader: RadialGradient? = null
        set(value) {
            field = value
            paint.shader = value
        }
    var circleColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.color = value
        }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = circleColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = circleWidth
        paint.pathEffect = null
        paint.shader = circleShader
    }

    /**
     * 初始化path
     */
    fun initPath(pathMeasure: PathMeasure) {
        val length = pathMeasure.length
        forcePath.reset()
        // With a path length of 600, the front part covers 0 to 300 and the background part covers
        // 300 to 600, and each segment starts with its own moveTo.
        val distance = length / 2
        pathMeasure.getSegment(0f, distance, forcePath, true)
        backgroundPath.reset()
        pathMeasure.getSegment(distance, length, backgroundPath, true)
    }

    /**
     *
     * 绘制背景
     * 注意！仅仅绘制背景，调用时机在其他操作之前
     * @param canvas 画布
     */
    fun preDraw(canvas: Canvas?) {
        canvas?.drawPath(backgroundPath, paint)
    }

    /**
     *
     * 绘制前景
     * 注意！仅仅绘制前景，调用时机在其他操作之后
     * @param canvas 画布
     */
    fun postDraw(canvas: Canvas?) {
        canvas?.drawPath(forcePath, paint)
    }

    /**
     * 设置透明
     * @param fade 是否淡出
     * @param duration 时长
     */
    fun alpha(fade: Boolean, duration: Long) {
        // Setting circleColor afterwards replaces the paint's alpha with that color's alpha.
        val startValue = if (fade) 255 else 0
        val endValue = if (fade) 0 else 255
        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
        valueAnimator.addUpdateListener { animation ->
            val intValue = animation.animatedValue as Int
            paint.alpha = intValue
        }
        valueAnimator.duration = duration
        valueAnimator.start()
    }
}
