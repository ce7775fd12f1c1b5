/*
 * Animates a white, glowing four-pointed star around a fixed center on a host view. A main-thread
 * coroutine is started at construction and restarted when the view reattaches. Each frame it
 * updates the arm lengths with initFrame, rebuilds and rotates the path with initPath, then
 * invalidates a 60-pixel square around the center. Calls to draw paint the latest path, and
 * detaching the view cancels the coroutine.
 */
package org.valdarix.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class Star(var view: View, val pointF: PointF) {

    /**
     * Selects which arm grows this frame: 0 left, 1 top, 2 right, 3 bottom, after which it wraps
     * to 0.
     */
    var direction: Int = 0
    val paint = Paint()
    var path: Path = Path()
    var left = 5f
    var top = 10f
    var right = 5f
    var bottom = 30f

    var matrix: Matrix = Matrix()

    /**
     * Holds step signs chosen by index: a 1 shrinks the arm grown in the previous phase by 2, and
     * a -1 lengthens it by 2.
     */
    var unit = IntArray(3)

    private var job: Job? = null

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.setShadowLayer(3f, 0f, 2f, Color.WHITE)
        unit[0] = 1
        unit[1] = 1
        unit[2] = -1
        flash()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts only when no animation is running, so reattaching does not launch a
                // second loop.
                if (job?.isActive != true) flash()
            }

            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
            }
        })
    }

    // Rotates and reshapes the star every 10 ms after a one second pause.
    private fun flash() {
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            for (i in 0 until 10000) {
                delay(10)
                // Turns one degree per frame about the center, wrapping every 360 frames.
                matrix.setRotate(i % 360f, pointF.x, pointF.y)
                initFrame()
                initPath()
                view.postInvalidate((pointF.x - 30).toInt(), (pointF.y - 30).toInt(), (pointF.x + 30).toInt(), (pointF.y + 30).toInt())
            }
        }
    }

    /**
     * Builds four arms as quadratic curves whose control point is the center, so each edge bows
     * inward. Tips sit left, top (below the center, since y grows downward), right and bottom
     * units out before the rotation is applied.
     */
    private fun initPath() {
        path.reset()
        path.moveTo(pointF.x - left, pointF.y)
        path.quadTo(pointF.x, pointF.y, pointF.x, pointF.y + top)
        path.quadTo(pointF.x, pointF.y, pointF.x + right, pointF.y)
        path.quadTo(pointF.x, pointF.y, pointF.x, pointF.y - bottom)
        path.quadTo(pointF.x, pointF.y, pointF.x - left, pointF.y)
        path.transform(matrix)
    }

    private fun initFrame() {
        val nextInt = Random(3).nextInt(3)
        when (direction) {
            0 -> {
                left += 1f
                bottom -= 2f * unit[nextInt]
                bottom = Math.max(5f, bottom)
                // Left grows by 1 per frame from 5, so it reaches 30 after 25 frames and the next
                // arm takes over.
                if (left >= 30f) {
                    direction++
                }
            }
            1 -> {
                left -= 2f * unit[nextInt]
                left = Math.max(5f, left)
                top += 1f
                if (top >= 30f) {
                    direction++
                }
            }
            2 -> {
                top -= 2f * unit[nextInt]
                top = Math.max(5f, top)
                right += 1f
                if (right >= 30f) {
                    direction++
                }
            }
            3 -> {
                right -= 2f * unit[nextInt]
                right = Math.max(5f, right)
                bottom += 1f
                if (bottom >= 30f) {
                    direction = 0
                }
            }
        }
    }


    fun draw(canvas: Canvas?) {
        canvas?.drawPath(path, paint)
    }
}
