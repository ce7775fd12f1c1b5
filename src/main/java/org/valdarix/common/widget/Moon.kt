/*
 * Draws an arc that sweeps moonDegree degrees clockwise from a moving start angle around the oval
 * rect. The arc is mapped through mMatrix and painted as a chain of short pieces that grow thicker
 * and more opaque toward its far end. Each preDraw advances the start by speed × 1.8° and splits
 * the arc into the part within 0..180° (forceSegmentPath) and the part within 180..360°
 * (backgroundSegmentPath), then paints the second part; postDraw paints the first, so anything
 * drawn on the canvas between the two calls lies over one part and under the other. The two calls
 * share drawIndex, requiredLen, length and secondExtent, so postDraw must follow preDraw in the
 * same frame. flyToDegree arms a stop that postDraw checks each frame; once it fires, isPrepare
 * turns false and both calls stop drawing.
 */
package org.valdarix.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * rect is the oval in untransformed coordinates; every built path is mapped through mMatrix before
 * it is measured, so all lengths below are in the matrix's output space.
 */
class Moon(var planetView: PlanetView, var rect: RectF, private val mMatrix: Matrix) {

    /**
     * Stop callback set by flyToDegree; postDraw runs it once and then clears it.
     */
    var callable: (() -> Unit)? = null

    /**
     * While false, preDraw draws nothing and postDraw returns true at once; postDraw sets it false
     * when a stop fires.
     */
    var isPrepare = true
    /**
     * Each calculate adds speed × 1.8°, so speed 1 takes 200 frames per turn and a negative value
     * turns the other way.
     */
    var speed = 1
    var targetDegree = 0f
    var moonDegree = 60F
    /**
     * Start angle of the arc; calculate wraps it once per call when it passes ±360.
     */
    private var mDegree = 0F

    /** 当前月亮所在的弧线路径 */
    val segment = Path()
    /**
     * Part of the arc within 0..180°, after the matrix; painted by postDraw.
     */
    private val forceSegmentPath = Path()
    /**
     * Part of the arc within 180..360°, after the matrix; painted by preDraw.
     */
    private val backgroundSegmentPath = Path()
    /**
     * Scratch path reused for every piece that the draw methods paint.
     */
    private val pointPath = Path()

    private val paint = Paint()

    var prepareMode = false

    private val segmentMeasure = PathMeasure()

    /** 从0到360°最低点任意角度的时候，接近最低点的时候，线绘制越粗*/
    var distanceEffect = true

    /**
     * The setter keeps the paint in step; the per-piece alpha set while drawing then replaces this
     * colour's alpha.
     */
    var moonColor = Color.BLUE
        set(value) {
            field = value
            paint.color = value
        }

    /** 从0到360°最低点任意角度的时候，线绘制越粗，这个值依赖于度数与中心点的距离*/
    var maxStrokeWidth = 0F

    /**
     * Base for maxStrokeWidth when distanceEffect is on; the scaling in calculate keeps
     * maxStrokeWidth between 0.33 and 1 times this value.
     */
    var maxWidth = 0F

    /**最佳分割多少段，一段路径的长度一致的，走完整个弧线需要折叠n段*/
    private var bestMatch = 10

    /**
     * Length of one piece: the measured arc length divided by bestMatch.
     */
    private var length = 0F

    private var calculateBeforeDraw = false

    /**
     * Piece index at which the background part ends and the foreground part continues; calculate,
     * preDraw and the foreground methods all rewrite it, so its value depends on call order.
     */
    private var drawIndex = 0
    private var job: Job? = null

    /**弧线跨过180°的时候需要两段路径，这两段分别在半圆的两边*/
    private var secondExtent = false

    /**
     * Scratch for the end angle mDegree + moonDegree; calculate and currentMaxStrokeWidth
     * overwrite it.
     */
    private var fl = 0F

    /**
     * Background length modulo one piece. When it is above zero, the piece at the seam is split,
     * and the foreground supplies the missing length - requiredLen.
     */
    private var requiredLen = 0F

    inner class Segment {
        var width = 0F
        val path = Path()
        var alpha = 255
    }

    private val forcePathList = ArrayList<Segment>()
    private val backgroundPathList = ArrayList<Segment>()
    /**
     * Starts with seven idle pieces. obtain takes from the front and allocates a new piece when
     * the pool is empty; recycler resets a piece and returns it, so the pool grows to the largest
     * count ever in use.
     */
    private val pathPool = arrayListOf(Segment(), Segment(), Segment(), Segment(), Segment(), Segment(), Segment())

    /**
     * Stroke style with round caps, so each piece is a line with rounded ends that overlap its
     * neighbours.
     */
    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.color = moonColor
    }

    private fun addArc(path: Path, start: Float, angle: Float) {
        path.addArc(rect, start, angle)
    }

    /**
     * Writes the current arc, after the matrix, into the caller's path, replacing its contents;
     * the angle is not advanced.
     */
    fun currentSegment(path: Path) {
        path.reset()
        addArc(path, mDegree, moonDegree)
        path.transform(mMatrix)
    }

    private fun recycler(segment: Segment) {
        segment.path.reset()
        pathPool.add(segment)
    }

    private fun obtain(): Segment = if (pathPool.size > 0) {
        pathPool.removeAt(0)
    } else {
        Segment()
    }

    /**
     * Advances the angle one step, then rebuilds the split paths, the piece length and both piece
     * lists. The old list pieces are recycled first, so no piece may be held across calls.
     */
    private fun calculate() {
        System.currentTimeMillis()
        mDegree += speed * 1.8f

        // One wrap per call: for example, 359 + 1.8 = 360.8 becomes 0.8.
        if (mDegree > 360f) {
            mDegree -= 360
        }
        if (mDegree < -360f) {
            mDegree += 360
        }

        forceSegmentPath.reset()
        backgroundSegmentPath.reset()
        secondExtent = false
        fl = mDegree + moonDegree

        if (fl >= 360f) {
            fl -= 360
        }
        if (fl <= -360f) {
            fl += 360
        }

        // Scales the widest stroke by where the arc ends. With y pointing down, 90° is the lowest
        // point and gives maxWidth, 0° and 180° give about 0.67 × maxWidth, and 270° gives 0.33 ×
        // maxWidth. For fl = 225: (45/90) × 0.33 + 0.33 = 0.495 × maxWidth.
        if (distanceEffect) {
            if (fl <= 90) {
                this@Moon.maxStrokeWidth = (fl / 90) * maxWidth * 0.33f + maxWidth * 0.67f
            } else if (fl <= 180) {
                this@Moon.maxStrokeWidth = ((180 - fl) / 90) * maxWidth * 0.33f + maxWidth * 0.67f
            } else if (fl <= 270) {
                this@Moon.maxStrokeWidth = ((270 - fl) / 90) * maxWidth * 0.33f + maxWidth * 0.33f
            } else if (fl <= 360) {
                this@Moon.maxStrokeWidth = maxWidth * 0.67f - ((360 - fl) / 90) * maxWidth * 0.33f
            }
        }

        // Recomputed without wrapping, so a value above 360 marks an arc that crosses 0°.
        fl = mDegree + moonDegree
        if (fl <= 180) {
            addArc(forceSegmentPath, mDegree, moonDegree)
        } else if (mDegree < 180) {
            secondExtent = true
            addArc(forceSegmentPath, mDegree, 180 - mDegree)
            addArc(backgroundSegmentPath, 180F, fl - 180F)
        } else if (fl <= 360) {
            addArc(backgroundSegmentPath, mDegree, moonDegree)
        } else {
            addArc(backgroundSegmentPath, mDegree, 360 - mDegree)
            addArc(forceSegmentPath, 0F, fl - 360F)
        }

        /**角度到长度*/
        segment.reset()
        addArc(segment, mDegree, moonDegree)
        segment.transform(mMatrix)

        segmentMeasure.setPath(segment, false)

        // About one piece per 5 units of length: a 100-unit arc gives 100/5 + 1 = 21 pieces of
        // 100/21 ≈ 4.76 units each.
        bestMatch = (segmentMeasure.length / 5 + 1).toInt()
        length = segmentMeasure.length / bestMatch

        forceSegmentPath.transform(mMatrix)
        backgroundSegmentPath.transform(mMatrix)

        // Values for the case with no background part; the background branch below replaces them.
        drawIndex = 0
        requiredLen = 0F

        calculateBeforeDraw = true
        backgroundPathList.forEach { recycler(it) }
        backgroundPathList.clear()
        forcePathList.forEach { recycler(it) }
        forcePathList.clear()
        if (!backgroundSegmentPath.isEmpty) {
            segmentMeasure.setPath(backgroundSegmentPath, false)
            // Full pieces in the background and the leftover. For background 35 and piece 10,
            // drawIndex is 3 and requiredLen is 5.
            drawIndex = (segmentMeasure.length / length).toInt()
            requiredLen = segmentMeasure.length % length
            // With secondExtent the background is the arc's far end, so its pieces are counted
            // down from the last index; otherwise it is the arc's start, counted up from 0.
            if (secondExtent) {
                findBackgroundReversPath()
            } else {
                findBackgroundPath()
            }
        }

        if (!forceSegmentPath.isEmpty) {
            segmentMeasure.setPath(forceSegmentPath, false)
            if (secondExtent) {
                findForceReversPath()
            } else {
                findForcePath()
            }
        }
    }

    /**
     * Must run before postDraw in each frame, because it sets the shared piece state that postDraw
     * reads.
     */
    fun preDraw(canvas: Canvas?) {
        if (!isPrepare) {

            return
        }
        calculate()
        // drawIndex and requiredLen are recomputed here because findBackgroundReversPath leaves
        // drawIndex on the last index it placed.
        if (!backgroundSegmentPath.isEmpty) {
            segmentMeasure.setPath(backgroundSegmentPath, false)
            drawIndex = (segmentMeasure.length / length).toInt()
            requiredLen = segmentMeasure.length % length
            if (secondExtent) {
                drawBackgroundSegmentPathRevers(canvas)
            } else {
                drawBackgroundSegmentPath(canvas, length)
            }
        }
    }

    /**
     * Fills backgroundPathList backwards from the path end, with indices counting down from
     * bestMatch - 1. getSegment clamps requests to the path and fails once a request lies wholly
     * before the start. For length 35, piece 10 and 10 pieces: index 9 gets 25..35, 8 gets 15..25,
     * 7 gets 5..15, 6 gets 0..5 (clamped from -5..5), and 5 fails, so drawIndex ends at 6.
     */
    private fun findBackgroundReversPath() {
        var segmentIndex = bestMatch - 1

        var length = segmentMeasure.length
        while (segmentIndex > -1) {
            val segment = obtain()
            val start = length - (bestMatch - segmentIndex) * this.length
            val end = start + this.length
            if (!segmentMeasure.getSegment(start, end, segment.path, true)) {
                return
            }
            this.drawIndex = segmentIndex
            segment.width = calculateStrokeWidth(segmentIndex)
            // Alpha rises linearly from 55 at index 0 to 255 at bestMatch - 1.
            segment.alpha = 55 + (200 * (segmentIndex / (bestMatch - 1).toFloat())).toInt()
            backgroundPathList.add(segment)
            segmentIndex--
        }
    }

    /**
     * Fills backgroundPathList from the path start for indices 0..drawIndex; the last request runs
     * past the end and is clamped to the remaining requiredLen.
     */
    private fun findBackgroundPath() {
        val drawIndex = this.drawIndex
        var segmentIndex = 0

        while (segmentIndex <= drawIndex) {
            val segment = obtain()
            segmentMeasure.getSegment(segmentIndex * length,
                                      segmentIndex * length + length,
                                      segment.path,
                                      true)
            segment.width = calculateStrokeWidth(segmentIndex)
            segment.alpha = 55 + (200 * (segmentIndex / (bestMatch - 1).toFloat())).toInt()
            backgroundPathList.add(segment)
            if (segmentIndex == drawIndex) {
                break
            }
            segmentIndex++
        }
    }

    /**
     * Paints the precomputed background pieces and returns them to the pool, so each list can be
     * painted only once per calculate.
     */
    private fun drawBackground(canvas: Canvas?) {
        for (segment in backgroundPathList) {
            paint.strokeWidth = segment.width
            paint.alpha = segment.alpha
            canvas?.drawPath(segment.path, paint)
            recycler(segment)
        }
        backgroundPathList.clear()
    }

    /**
     * Same walk as findBackgroundReversPath, but each piece is painted straight away through the
     * scratch path; drawIndex is left on the last index painted, and drawForceSegmentPathRevers
     * continues from there.
     */
    private fun drawBackgroundSegmentPathRevers(canvas: Canvas?) {
        var segmentIndex = bestMatch - 1
        var length = segmentMeasure.length
        while (segmentIndex > -1) {
            pointPath.reset()
            val start = length - (bestMatch - segmentIndex) * this.length
            val end = start + this.length
            if (!segmentMeasure.getSegment(start, end, pointPath, true)) {
                return
            }
            drawIndex = segmentIndex
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / (bestMatch - 1).toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
            segmentIndex--
        }
    }

    /**
     * Paints background pieces 0..drawIndex from the path start without changing drawIndex, so the
     * foreground picks up at the same index.
     */
    private fun drawBackgroundSegmentPath(canvas: Canvas?, length: Float) {
        val drawIndex = this.drawIndex
        var segmentIndex = 0
        while (segmentIndex <= drawIndex) {
            pointPath.reset()
            segmentMeasure.getSegment(segmentIndex * length,
                                      segmentIndex * length + length,
                                      pointPath,
                                      true)
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / (bestMatch - 1).toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
            if (segmentIndex == drawIndex) {
                break
            }
            segmentIndex++
        }
    }


    /**
     * Paints the foreground part, then checks the stop. It returns false only on the frame the
     * stop fires and true otherwise, including when already stopped.
     */
    fun postDraw(canvas: Canvas?): Boolean {
        if (!isPrepare) {
            return true
        }

        if (!forceSegmentPath.isEmpty) {
            segmentMeasure.setPath(forceSegmentPath, false)
            if (secondExtent) {
                drawForceSegmentPathRevers(canvas, length)
            } else {
                drawForceSegmentPath(canvas, length)
            }
        }
        // Half a step of tolerance (at least 0.3°), measured around the circle, because mDegree
        // moves in steps of speed * 1.8° and would rarely land exactly on the target.
        if (prepareMode && abs(((targetDegree - mDegree) % 360f + 540f) % 360f - 180f) < maxOf(0.3f, abs(speed) * 0.9f)) {
            // The callback runs before prepareMode, targetDegree and callable are cleared, so a
            // flyToDegree call made inside it is undone by the lines that follow.
            isPrepare = false
            callable?.invoke()
            prepareMode = false
            targetDegree = 0f
            job?.cancel()
            job = null
            callable = null
            // Pieces still held in the lists go back to the pool now, not at the next calculate.
            for (segment in backgroundPathList) {
                recycler(segment)
            }
            backgroundPathList.clear()
            for (segment in forcePathList) {
                recycler(segment)
            }
            forcePathList.clear()
            return false
        }
        return true
    }

    /**
     * Paints the precomputed foreground pieces, returns them to the pool and starts the next
     * calculate on Dispatchers.Default; the Job is kept so that a stop can cancel it.
     */
    private fun drawForeground(canvas: Canvas?) {
        for (segment in forcePathList) {
            paint.strokeWidth = segment.width
            paint.alpha = segment.alpha
            canvas?.drawPath(segment.path, paint)
            recycler(segment)
        }
        forcePathList.clear()

        calculateBeforeDraw = false
        job = GlobalScope.launch(Dispatchers.Default) {
            calculate()
        }
    }

    /**
     * Fills forcePathList when the foreground is the arc's start and meets the background at 180°.
     * For foreground 65, piece 10, drawIndex 6 and requiredLen 5: the split piece 6 gets 60..65,
     * then index 6 asks for 60..70 (clamped to 60..65), index 5 gets 50..60, and so on down to
     * index 0 at 0..10.
     */
    private fun findForceReversPath() {
        var segmentIndex: Int
        val innerCount = bestMatch - 1
        var length = segmentMeasure.length

        segmentIndex = this@Moon.drawIndex
        var length2 = 0F
        if (requiredLen > 0F) {
            /**最后一段长度不够，来自可绘制曲线路径起始位置，这段作为剩余的length2的补充， 应该为this@Moon.length - requiredLen*/
            length2 = this@Moon.length - requiredLen
            val segment = obtain()
            segmentMeasure.getSegment(length - length2, length, segment.path, true)
            segment.width = calculateStrokeWidth(segmentIndex)
            segment.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            forcePathList.add(segment)
        }

        segmentIndex = drawIndex
        while (segmentIndex > -1) {
            val segment = obtain()

            val startDistance = length - length2 - (this@Moon.drawIndex - segmentIndex) * this@Moon.length
            val endDistance = startDistance + this@Moon.length
            segmentMeasure.getSegment(startDistance, endDistance, segment.path, true)
            segment.width = calculateStrokeWidth(segmentIndex)
            segment.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            forcePathList.add(segment)
            segmentIndex--
        }
    }

    /**
     * Fills forcePathList when the foreground follows the background across 0°. For piece 10,
     * drawIndex 3 and requiredLen 5: index 3 gets 0..5, then 4 gets 5..15, up to 9 at 55..65. With
     * no background part, both values are 0 and indices 0..bestMatch - 1 run from the start.
     */
    private fun findForcePath() {
        var segmentIndex: Int
        val innerCount = bestMatch - 1

        var length2 = 0F
        segmentIndex = this@Moon.drawIndex
        if (requiredLen > 0F) {
            /**最后一段长度不够，来自可绘制曲线路径起始位置，这段作为剩余的length2的补充， 应该为this@Moon.length - requiredLen*/
            length2 = this@Moon.length - requiredLen

            val segment = obtain()
            segmentMeasure.getSegment(0F, this@Moon.length - this@Moon.requiredLen, segment.path, true)

            segment.width = calculateStrokeWidth(segmentIndex)
            segment.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            forcePathList.add(segment)
            // Moves the shared drawIndex past the split piece; the loop below uses it as its base.
            this@Moon.drawIndex++
        }

        segmentIndex = this@Moon.drawIndex
        while (segmentIndex <= innerCount) {
            val segment = obtain()

            segmentMeasure.getSegment(length2 + (segmentIndex - this@Moon.drawIndex) * this@Moon.length,
                                      length2 + (segmentIndex - this@Moon.drawIndex) * this@Moon.length + this@Moon.length,
                                      segment.path,
                                      true)
            segment.width = calculateStrokeWidth(segmentIndex)
            segment.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            forcePathList.add(segment)
            if (segmentIndex == innerCount) {
                break
            }
            segmentIndex++
        }
    }


    /**
     * Painting counterpart of findForceReversPath; it reads the drawIndex and requiredLen that
     * preDraw left.
     */
    private fun drawForceSegmentPathRevers(canvas: Canvas?, length: Float) {
        var segmentIndex: Int
        val innerCount = bestMatch - 1

        val pathLength = segmentMeasure.length
        var length1 = 0F
        segmentIndex = drawIndex
        if (requiredLen > 0F) {
            /**最后一段长度不够，来自可绘制曲线路径起始位置，这段作为剩余的length1的补充， 应该为length - requiredLen*/
            length1 = length - requiredLen
            pointPath.reset()
            segmentMeasure.getSegment(pathLength - length1, pathLength, pointPath, true)
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
        }

        segmentIndex = drawIndex
        while (segmentIndex > -1) {
            pointPath.reset()
            val startDistance = pathLength - length1 - (drawIndex - segmentIndex) * length
            val endDistance = startDistance + length
            segmentMeasure.getSegment(startDistance, endDistance, pointPath, true)
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
            segmentIndex--
        }
    }

    /**
     * Painting counterpart of findForcePath; its drawIndex++ changes shared state, so a second
     * call without a new preDraw starts from a different index.
     */
    private fun drawForceSegmentPath(canvas: Canvas?, length: Float) {
        var segmentIndex: Int
        val innerCount = bestMatch - 1

        var length1 = 0F
        segmentIndex = drawIndex
        if (requiredLen > 0F) {
            /**最后一段长度不够，来自可绘制曲线路径起始位置，这段作为剩余的length1的补充， 应该为length - requiredLen*/
            length1 = length - requiredLen
            pointPath.reset()
            segmentMeasure.getSegment(0F, length - requiredLen, pointPath, true)
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
            drawIndex++
        }

        segmentIndex = drawIndex
        while (segmentIndex <= innerCount) {
            pointPath.reset()

            segmentMeasure.getSegment(length1 + (segmentIndex - drawIndex) * length,
                                      length1 + (segmentIndex - drawIndex) * length + length,
                                      pointPath,
                                      true)
            paint.strokeWidth = calculateStrokeWidth(segmentIndex)
            paint.alpha = 55 + (200 * (segmentIndex / innerCount.toFloat())).toInt()
            canvas?.drawPath(pointPath, paint)
            if (segmentIndex == innerCount) {
                break
            }
            segmentIndex++
        }
    }

    /**
     * Width grows linearly from 1 at index 0 toward the maximum + 1; without distanceEffect the
     * maximum is fixed at 10. For maxStrokeWidth 12, bestMatch 21 and index 20: 12 × 20/21 + 1 ≈
     * 12.43.
     */
    private fun calculateStrokeWidth(index: Int): Float {
        return (if (distanceEffect) maxStrokeWidth else 10f) * (index / bestMatch.toFloat()) + 1
    }

    /**
     * Upper bound on any piece's width, 1 + the maximum. While maxStrokeWidth is still 0, it is
     * first derived from the current angle with the same scaling that calculate uses.
     */
    fun currentMaxStrokeWidth(): Float {
        if (maxStrokeWidth == 0F) {
            fl = mDegree + moonDegree
            if (fl >= 360f) {
                fl -= 360
            }
            if (fl <= -360f) {
                fl += 360
            }

            if (distanceEffect) {
                when {
                    fl <= 90 -> maxStrokeWidth = (fl / 90) * maxWidth * 0.33f + maxWidth * 0.67f
                    fl <= 180 -> maxStrokeWidth = ((180 - fl) / 90) * maxWidth * 0.33f + maxWidth * 0.67f
                    fl <= 270 -> maxStrokeWidth = ((270 - fl) / 90) * maxWidth * 0.33f + maxWidth * 0.33f
                    fl <= 360 -> maxStrokeWidth = maxWidth * 0.67f - ((360 - fl) / 90) * maxWidth * 0.33f
                }
            }
        }
        return 1f + (if (distanceEffect) maxStrokeWidth else 10f)
    }

    /**
     * Sets up a stop: the callback fires in postDraw once the arc start comes within half a step
     * (at least 0.3°) of degree. It does not change speed or direction.
     */
    fun flyToDegree(degree: Float, m: () -> Unit) {
        this.targetDegree = degree
        prepareMode = true
        this@Moon.callable = m
    }

    /**
     * Moves the arc start directly without calling calculate; the next preDraw adds one step
     * before drawing.
     */
    fun setDegree(degree: Float) {
        this@Moon.mDegree = degree
    }
}
