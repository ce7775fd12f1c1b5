/*
 * Draws a filled circle whose diameter is radius, centered in a width by height area and shaded by
 * a radial gradient centered at the focus offset from that center. The planetColor setter builds
 * the gradient from the current width, height, radius and focus, so those must be set before the
 * color, and later changes to them leave the old shader in place. draw applies transY as a
 * vertical shift, which down and up animate between 0 and height over 350 ms.
 */
package org.valdarix.common.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import org.valdarix.common.utils.ColorUtil
import kotlin.math.hypot

/**
 * 星球类，提供绘制方法
 *
 */
class Planet(radius: Float) {

    var transY = 0f
    var planetFocusX = 0f
    var planetFocusY = 0f
    var radius = radius
    var width = 0f
    var height = 0f
    private val paint = Paint()

    /**
     * 星球颜色，设置时按当前尺寸和焦点重建径向渐变
     */
    var planetColor: Int = Color.BLUE
        set(value) {
            field = value
            // 0: 高光   1：明亮色 2:环境色 3：轮廓
            val colors = IntArray(4) {
                when (it) {
                    0 -> ColorUtil.getBrighterColor(value, 0.3f) //核心高光
                    1 -> value
                    2 -> ColorUtil.getDarkerColor(value, 0.3f)
                    3 -> ColorUtil.getDarkerColor(value, 0.6f)
                    else -> Color.BLACK
                }
            }
            val positions = FloatArray(4) {
                when (it) {
                    0 -> 0f
                    1 -> 0.12f
                    2 -> 0.75f
                    3 -> 1f
                    else -> 0f
                }
            }
            // A zero focus coordinate is replaced by a quarter of radius toward the upper left.
            // With radius 100 the focus is (-25, -25), and the gradient radius becomes 50 +
            // hypot(25, 25) ≈ 85.4, which is enough to reach the far edge of the circle.
            if (planetFocusX == 0f)
                planetFocusX = -radius / 4

            if (planetFocusY == 0f)
                planetFocusY = -radius / 4

            paint.shader = RadialGradient(
                width / 2 + planetFocusX,
                height / 2 + planetFocusY,
                radius / 2 + hypot(
                    planetFocusX.toDouble(),
                    planetFocusY.toDouble()
                ).toFloat(),
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
    }

    /**
     * 绘制星球
     * @param canvas 画布
     */
    fun draw(canvas: Canvas?) {
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas?.save()
        canvas?.translate(0f, transY)
        canvas?.drawOval(
            width / 2 - radius / 2,
            height / 2 - radius / 2,
            width / 2 + radius / 2,
            height / 2 + radius / 2,
            paint
        )
        canvas?.restore()
    }

    /**
     * 星球陷入
     */
    fun down() {
        val valueAnimator = ValueAnimator.ofFloat(0f, height)
        valueAnimator.addUpdateListener { animation -> transY = animation.animatedValue as Float }
        valueAnimator.duration = 350
        valueAnimator.start()
    }

    /**
     * 星球弹起来
     */
    fun up() {
        val valueAnimator = ValueAnimator.ofFloat(height, 0f)
        valueAnimator.addUpdateListener { animation -> transY = animation.animatedValue as Float }
        valueAnimator.duration = 350
        valueAnimator.start()
    }
}
