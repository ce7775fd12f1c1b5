/*
 * Animates a moon trail that flies from one planet's moon orbit to another's inside a
 * GalaxyLayout. prepare builds one Path in layout coordinates with two contours: the old moon path
 * plus a line to the new moon path's start, then the new moon path itself. fly runs a linear
 * ValueAnimator that, on each frame, cuts a moving window of that path into short pieces whose
 * width, alpha and blended color grow toward the head, and queues them in segmentList. The pieces
 * stay queued until draw paints them and returns them to a small pool, and the callback passed to
 * prepare runs when the animation ends.
 */
package org.valdarix.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.animation.LinearInterpolator

internal class GalaxyMoon(var view: GalaxyLayout) {
    private val path = Path()
    private val paint = Paint()
    private val startPath = Path()
    private val stopPath = Path()
    private val mMatrix = Matrix()
    private val segmentMeasure = PathMeasure()
    private val drawMeasure = PathMeasure()

    private var totalLength: Float = 0f
    private var firstSegmentLength: Float = 0f
    private var rectWidth = 0f
    private var stopLength: Float = 0f
    private var startLength: Float = 0f
    private var stopStrokeWidth: Float = 0f
    private var startStrokeWidth: Float = 0f
    private var startColor: Int = 0
    private var stopColor: Int = 0
    private var flyingColor: Int = 0

    init {
        paint.apply {
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = 4f
            // Round caps and a 10px corner effect soften the joins between the many short pieces
            // drawn per frame.
            pathEffect = CornerPathEffect(10f)
        }
    }

    /**
     * Holds only the pieces built for the current frame; recyclerPath empties it after each draw.
     */
    private val segmentList = arrayListOf<Segment>()

    /**
     * Starts with seven spare segments; obtain takes from the front or allocates when empty, and
     * every recycled segment is added back, so the pool grows to the largest frame's piece count.
     */
    private val pathPool = arrayListOf(
        Segment(),
        Segment(),
        Segment(),
        Segment(),
        Segment(),
        Segment(),
        Segment()
    )

    var isPrepare = true

    private fun recycler(segment: Segment) {
        segment.path.reset()
        pathPool.add(segment)
    }

    private fun obtain(): Segment {
        return if (pathPool.size > 0) pathPool.removeAt(0) else Segment()
    }

    fun prepare(oldPlanet: PlanetView, newPlanet: PlanetView, m: () -> Unit) {
        isPrepare = true
        oldPlanet.getMoonPath(startPath)
        newPlanet.getMoonPath(stopPath)

        rectWidth = newPlanet.moon.rect.width() / 2
        startStrokeWidth = oldPlanet.moon.currentMaxStrokeWidth()
        stopStrokeWidth = newPlanet.moon.currentMaxStrokeWidth()
        startColor = oldPlanet.moon.moonColor
        stopColor = newPlanet.moon.moonColor

        // Each moon path is shifted by its planet's left/top offset so both paths share the
        // layout's coordinates and the connecting line joins them correctly.
        mMatrix.setTranslate(oldPlanet.left.toFloat(), oldPlanet.top.toFloat())
        startPath.transform(mMatrix)
        mMatrix.setTranslate(newPlanet.left.toFloat(), newPlanet.top.toFloat())
        stopPath.transform(mMatrix)

        path.reset()

        path.set(startPath)
        segmentMeasure.setPath(path, false)
        startLength = segmentMeasure.length
        segmentMeasure.getPosTan(segmentMeasure.length, float, null)
        path.setLastPoint(float[0], float[1])

        segmentMeasure.setPath(stopPath, false)
        stopLength = segmentMeasure.length
        segmentMeasure.getPosTan(0f, float, null)
        path.lineTo(float[0], float[1])
        segmentMeasure.getPosTan(segmentMeasure.length, float, null)

        // The stop path is appended as a separate contour, which is why drawing later needs
        // nextContour to reach it.
        path.addPath(stopPath)
        segmentMeasure.setPath(path, false)

        totalLength = segmentMeasure.length
        // firstSegmentLength covers the start path plus the connecting line; totalLength adds the
        // stop contour, e.g. 300 + 120 + 280 = 700.
        firstSegmentLength = totalLength
        while (segmentMeasure.nextContour()) {
            totalLength += segmentMeasure.length
        }
        segmentMeasure.setPath(path, false)

        fly(m)
    }

    private var bestMatchCount: Int = 0
    private var everyPointLen: Float = 0f
    private val float = FloatArray(2)

    private fun fly(m: () -> Unit) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val length = totalLength - startLength
        (1200 * length / Math.PI / rectWidth).toLong().let {
            val needLength = stopLength - startLength
            animator.addUpdateListener {
                // Rebinding the measure each frame returns it to the first contour, since the
                // previous frame may have advanced it with nextContour.
                drawMeasure.setPath(path, false)
                val p = it.animatedValue as Float
                // The tail grows from the start path length to the stop path length,
                // while the head travels along the whole combined path.
                val currentWidth = needLength * p + startLength
                stopD = length * p + startLength
                startD = stopD - currentWidth

                // The trail is cut into pieces about 5px long, e.g. currentWidth 100 gives 21
                // pieces of about 4.76px each.
                bestMatchCount = (currentWidth / 5 + 1).toInt()
                everyPointLen = currentWidth / bestMatchCount

                stockWidth = (stopStrokeWidth - startStrokeWidth) * p + startStrokeWidth
                flyingColor = calculateColor(p)


                if (stopD > firstSegmentLength) {

                    // restLength is the part of the trail still lying on the first contour once
                    // the head has passed onto the stop contour.
                    var restLength = currentWidth - (stopD - firstSegmentLength)

                    if (restLength > 0) {
                        val segmentCount = (restLength / everyPointLen).toInt()
                        val remainder = restLength % everyPointLen

                        findPointsOnFirstPath(0, segmentCount)

                        if (remainder > 0) {
                            val addPointStart = startD + segmentCount * everyPointLen
                            val addPointEnd = addPointStart + remainder
                            addPointPath(addPointStart, addPointEnd, segmentCount)
                        }

                        // Pieces on the second contour begin at minus remainder, so the first of
                        // them finishes the piece split at the contour boundary; getSegment pins
                        // the negative start to 0.
                        getSegmentFromPath(
                            true, segmentCount,
                            bestMatchCount,
                            remainder
                        )

                    } else {
                        // The whole trail has left the first contour, so every piece is laid out
                        // on the stop contour starting from its beginning.
                        getSegmentFromPath()
                    }

                } else {
                    findPointsOnFirstPath()
                }

                view.invalidate()
            }

            animator.interpolator = LinearInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    m()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            animator.duration = it
            animator.start()


        }
    }

    private fun findPointsOnFirstPath(startSegment: Int = 0, stopSegment: Int = bestMatchCount) {
        // Passing -startD makes piece i span startD + i*everyPointLen to the next step on the
        // first contour.
        getSegmentFromPath(false, startSegment, stopSegment, -startD)
    }

    private fun getSegmentFromPath(
        next: Boolean = true,
        startSegment: Int = 0,
        stopSegment: Int = bestMatchCount,
        d: Float = 0f
    ) {

        if (next) {
            drawMeasure.nextContour()
        }

        (startSegment until stopSegment).forEach {
            val addPointStart = (it - startSegment) * everyPointLen - d
            val addPointEnd = addPointStart + everyPointLen
            addPointPath(addPointStart, addPointEnd, it)
        }
    }

    private var stockWidth = 0f
    private var startD: Float = 0f
    private var stopD: Float = 0f

    private fun addPointPath(addPointStart: Float, addPointEnd: Float, index: Int) {
        val segment = obtain()
        drawMeasure.getSegment(addPointStart, addPointEnd, segment.path, true)
        // Width and alpha rise from tail to head, e.g. with 21 pieces index 0 gets width 1 and
        // alpha 55, while index 20 gets alpha 255 and nearly the full stroke width.
        segment.width = 1f + index / bestMatchCount.toFloat() * stockWidth
        segment.alpha = 55 + (index / (bestMatchCount - 1).toFloat() * 200).toInt()
        segment.color = flyingColor
        segmentList.add(segment)
    }

    /**
     * Linearly blends each RGB channel and drops the alpha, e.g. red to blue at p = 0.5 gives
     * rgb(127, 0, 127).
     */
    private fun calculateColor(p: Float): Int {
        val redo = Color.red(startColor)
        val greeno = Color.green(startColor)
        val blueo = Color.blue(startColor)
        val r = (redo + (Color.red(stopColor) - redo) * p).toInt()
        val g = (greeno + (Color.green(stopColor) - greeno) * p).toInt()
        val b = (blueo + (Color.blue(stopColor) - blueo) * p).toInt()
        return Color.rgb(r, g, b)
    }

    fun draw(canvas: Canvas?) {
        if (!isPrepare) return
        segmentList.forEach {
            paint.strokeWidth = it.width
            paint.alpha = it.alpha
            paint.color = it.color
            canvas?.drawPath(
                it.path, paint
            )
        }

        // Every piece is recycled right after painting, so a later draw paints nothing until the
        // next animation frame rebuilds the list.
        recyclerPath()
    }

    fun recyclerPath() {
        segmentList.forEach(::recycler)
        segmentList.clear()
    }

    inner class Segment {
        val path: Path = Path()
        var width = 0f
        var alpha = 255
        var color = 0
    }
}
