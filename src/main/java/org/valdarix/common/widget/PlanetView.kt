/*
 * Draws a selectable planet widget: a centered text label and, while selected, a ringed planet
 * with an orbiting moon around it. Styling is read first from the parent GalaxyLayout attribute
 * set and then from PlanetView's own attributes, so the latter override. The text width then fixes
 * the radius and the view size. On the first layout an oval is built, squashed and rotated by the
 * shared mMatrix, and passed through a PathMeasure to the ring; the moon receives the same rect
 * and matrix when it is constructed. Each onDraw paints the ring, moon and planet behind the text
 * and the ring and moon again in front, then reschedules itself about every 12 ms while running
 * and selected.
 */
package org.valdarix.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import org.valdarix.common.R

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sin

class PlanetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr), LifecycleEventObserver {
    /**
     * Lower bound for radius in pixels; 0 lets the text alone decide the radius.
     */
    private var fixSize: Float = 0f
    /**
     * Holds the untransformed oval; dest gets the transformed copy. An empty path is the signal
     * for initDrawables to rebuild, and configSizeByText resets it to force that.
     */
    private val path = Path()
    private val dest = Path()
    private val pathMeasure = PathMeasure()
    /**
     * Always radius * 1.3; it is the side of the square rect and sets the gradient centre and
     * radius. Wrap-content measurement adds 10 plus padding to it.
     */
    private var size: Float = 0f
    private var planet: Planet? = null
    /**
     * Example: text 48 px wide at textSize 24 gives hypot ≈ 53.7, so size ≈ 69.8 and the
     * wrap-content width is 79 plus padding.
     */
    private var radius: Float = 0f
    var planetFocusX: Float = 0f
    var planetFocusY: Float = 0f
    var planetColor: Int = Color.BLUE
    /**
     * Together with circleScale, this is only read in initDrawables, so later changes apply only
     * after the path has been reset and the view laid out again.
     */
    var circleDegree: Float = -30f
    var circleScale: Float = 0.4f
    private var curvedText: Boolean = false
    private var boldText: Boolean = false
    private var textColor: Int = Color.BLACK
    private var selectedColor: Int = Color.BLACK
    private var mScale = 1f
    private var textSize: Float = 24f
    private var scaleDirection = 1
    private val paint = Paint()
    private var text: String = "测试"
    private val mMatrix = Matrix()
    private val rect = RectF()
    /**
     * running gates the frame loop; runningStatus keeps its value across a pause so that resume
     * restores it rather than forcing the loop on.
     */
    private var running = true
    private var runningStatus = true

    //卷曲代码
    private val camera = Camera()
    /**
     * Reused for every curved character: mMatrixRotate holds the Y-axis turn and mMatrixDepth the
     * Z push, and the two are combined before drawing.
     */
    private val mMatrixRotate = Matrix()
    private var mMatrixDepth = Matrix()
    private var maxDegree = 60f//文字最大翻转角度,0~90。

    var planetRing = PlanetRing()
    /**
     * Int.MAX_VALUE means unset. The shader is only rebuilt when both ends are set and radius > 0;
     * during attribute parsing radius is still 0, so configSizeByText builds it afterwards.
     */
    var gradientStart: Int = Int.MAX_VALUE
        set(value) {
            field = value
            if (field != Int.MAX_VALUE && gradientEnd != Int.MAX_VALUE && radius > 0) {
                planetRing.setCircleShader(
                    RadialGradient(
                        size / 2, size / 2, size / 2,
                        field, gradientEnd, Shader.TileMode.CLAMP
                    )
                )
            }
        }

    /**
     * Mirrors gradientStart, passing this value as the outer colour.
     */
    var gradientEnd: Int = Int.MAX_VALUE
        set(value) {
            field = value
            if (gradientStart != Int.MAX_VALUE && field != Int.MAX_VALUE && radius > 0) {
                planetRing.setCircleShader(
                    RadialGradient(
                        size / 2, size / 2, size / 2,
                        gradientStart, field, Shader.TileMode.CLAMP
                    )
                )
            }
        }

    /**
     * Shares rect and mMatrix with this view, so the moon sees the geometry that initDrawables
     * fills in later.
     */
    val moon = Moon(this, rect, mMatrix)
    /**
     * Becomes true on the first draw outside edit mode; until then select changes and setText do
     * not invalidate or relayout.
     */
    private var hasDraw: Boolean = false
    /**
     * Setting true after the first draw triggers a redraw. Setting false does not. onDraw assigns
     * the result of moon.postDraw here, and a false result ends the frame loop.
     */
    var select: Boolean = true
        set(value) {
            field = value
            if (hasDraw && field) postInvalidate()
        }

    init {
        // Parent attributes are applied first, so any matching PlanetView attribute read next
        // overwrites them.
        val ta1 = context.obtainStyledAttributes(attributeSet, R.styleable.GalaxyLayout)
        resolveFromParent(ta1)
        ta1.recycle()

        val ta2 = context.obtainStyledAttributes(attributeSet, R.styleable.PlanetView)
        resolve(ta2)
        ta2.recycle()

        paint.isAntiAlias = true
        paint.isDither = true
        paint.textSize = textSize
        paint.color = textColor
        paint.strokeCap = Paint.Cap.ROUND
        paint.isFakeBoldText = boldText
        paint.style = Paint.Style.FILL
        isClickable = true
        // Must come after paint.textSize is set, because the radius depends on paint.measureText;
        // passing true skips the relayout.
        configSizeByText(true)
    }

    /**
     * Has no text attribute; only PlanetView_text can change the label.
     */
    private fun resolveFromParent(ta: TypedArray) {
        for (i in 0 until ta.indexCount) {
            val index: Int = ta.getIndex(i)
            when (index) {
                R.styleable.GalaxyLayout_textSize -> {
                    textSize = ta.getDimensionPixelSize(index, 24).toFloat()
                }
                R.styleable.GalaxyLayout_fixSize -> {
                    fixSize = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.GalaxyLayout_circleWidth -> {
                    planetRing.setCircleWidth(ta.getDimensionPixelSize(index, 1))
                }
                R.styleable.GalaxyLayout_planetFocusX -> {
                    planetFocusX = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.GalaxyLayout_planetFocusY -> {
                    planetFocusY = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.GalaxyLayout_moonColor -> {
                    moon.setMoonColor(ta.getColor(index, Color.BLUE))
                }
                R.styleable.GalaxyLayout_textColor -> {
                    textColor = ta.getColor(index, Color.BLACK)
                }
                R.styleable.GalaxyLayout_circleColor -> {
                    planetRing.setCircleColor(ta.getColor(index, Color.WHITE))
                }
                R.styleable.GalaxyLayout_circleDegree -> {
                    circleDegree = ta.getFloat(index, -30f)
                }
                R.styleable.GalaxyLayout_circleScale -> {
                    circleScale = ta.getFloat(index, 0.4f)
                }
                R.styleable.GalaxyLayout_boldText -> {
                    boldText = ta.getBoolean(index, false)
                }
                R.styleable.GalaxyLayout_curvedText -> {
                    curvedText = ta.getBoolean(index, false)
                }
                R.styleable.GalaxyLayout_distanceEffect -> {
                    moon.setDistanceEffect(ta.getBoolean(index, true))
                }
                R.styleable.GalaxyLayout_moonDegree -> {
                    moon.setMoonDegree(ta.getFloat(index, 60f))
                }
                R.styleable.GalaxyLayout_gradientStart -> {
                    gradientStart = ta.getColor(index, Int.MAX_VALUE)
                }
                R.styleable.GalaxyLayout_planetColor -> {
                    planetColor = ta.getColor(index, Color.BLUE)
                }
                R.styleable.GalaxyLayout_selectedColor -> {
                    selectedColor = ta.getColor(index, Color.BLACK)
                }

                R.styleable.GalaxyLayout_gradientEnd -> {
                    gradientEnd = ta.getColor(index, Int.MAX_VALUE)
                }
            }
        }
    }

    /**
     * Recomputes radius and size from the current paint and text, and refreshes the gradient
     * shader when both colours are set.
     */
    private fun configSizeByText(fromInit: Boolean) {
        val textLength: Float = paint.measureText(text)
        radius = max(fixSize, hypot(textLength.toDouble(), textSize.toDouble()).toFloat())
        size = radius * 1.3f
        if (gradientStart != Int.MAX_VALUE && gradientEnd != Int.MAX_VALUE)
            planetRing.setCircleShader(
                RadialGradient(
                    size / 2, size / 2, size / 2,
                    gradientStart, gradientEnd, Shader.TileMode.CLAMP
                )
            )
        // Resetting path makes initDrawables rebuild the oval, ring, moon width and planet at the
        // next layout, with the new size.
        if (!fromInit && hasDraw) {
            path.reset()
            requestLayout()
        }

    }

    private fun resolve(ta: TypedArray) {
        for (i in 0 until ta.indexCount) {
            val index: Int = ta.getIndex(i)
            when (index) {
                R.styleable.PlanetView_textSize -> {
                    textSize = ta.getDimensionPixelSize(index, 24).toFloat()
                }
                R.styleable.PlanetView_fixSize -> {
                    fixSize = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.PlanetView_circleWidth -> {
                    planetRing.setCircleWidth(ta.getDimensionPixelSize(index, 1))
                }
                R.styleable.PlanetView_planetFocusX -> {
                    planetFocusX = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.PlanetView_planetFocusY -> {
                    planetFocusY = ta.getDimensionPixelSize(index, 0).toFloat()
                }
                R.styleable.PlanetView_moonColor -> {
                    moon.setMoonColor(ta.getColor(index, Color.BLUE))
                }
                R.styleable.PlanetView_text -> {
                    text = ta.getString(index) ?: "测试"
                }
                R.styleable.PlanetView_textColor -> {
                    textColor = ta.getColor(index, Color.BLACK)
                }
                R.styleable.PlanetView_circleColor -> {
                    planetRing.setCircleColor(ta.getColor(index, Color.WHITE))
                }
                R.styleable.PlanetView_circleDegree -> {
                    circleDegree = ta.getFloat(index, -30f)
                }
                R.styleable.PlanetView_circleScale -> {
                    circleScale = ta.getFloat(index, 0.4f)
                }
                R.styleable.PlanetView_boldText -> {
                    boldText = ta.getBoolean(index, false)
                }
                R.styleable.PlanetView_curvedText -> {
                    curvedText = ta.getBoolean(index, false)
                }
                R.styleable.PlanetView_distanceEffect -> {
                    moon.setDistanceEffect(ta.getBoolean(index, true))
                }
                R.styleable.PlanetView_moonDegree -> {
                    moon.setMoonDegree(ta.getFloat(index, 60f))
                }
                R.styleable.PlanetView_gradientStart -> {
                    gradientStart = ta.getColor(index, Int.MAX_VALUE)
                }
                R.styleable.PlanetView_planetColor -> {
                    planetColor = ta.getColor(index, Color.BLUE)
                }
                R.styleable.PlanetView_selectedColor -> {
                    selectedColor = ta.getColor(index, Color.BLACK)
                }

                R.styleable.PlanetView_gradientEnd -> {
                    gradientEnd = ta.getColor(index, Int.MAX_VALUE)
                }
            }
        }
    }

    /**
     * EXACTLY returns the given size. AT_MOST and UNSPECIFIED both return size + 10 + horizontal
     * padding.
     */
    private fun measureWidth(measureSpec: Int): Int {//宽高
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val padding = paddingLeft + paddingRight
        return when (specMode) {
            MeasureSpec.EXACTLY -> {
                specSize
            }
            else -> {
                (padding + (size + 10)).toInt()
            }
        }
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val padding = paddingBottom + paddingTop
        return when (specMode) {
            MeasureSpec.EXACTLY -> {
                specSize
            }
            else -> {
                (padding + (size + 10)).toInt()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after every layout, but initDrawables only does work while path is empty.
        initDrawables()
    }

    /**
     * Builds the geometry once, centred in the measured area: a square rect of side size, an oval
     * in it, and that oval scaled and rotated into dest for the ring. Example: size 100 with
     * circleScale 0.4 gives an ellipse 100 wide and 40 tall, then tilted by circleDegree.
     */
    private fun initDrawables() {
        if (path.isEmpty) {
            // setScale followed by postRotate means the squash is applied first and the rotation
            // second, both about the view centre.
            mMatrix.setScale(1f, circleScale, measuredWidth / 2f, measuredHeight / 2f)
            mMatrix.postRotate(circleDegree, measuredWidth / 2f, measuredHeight / 2f)
            rect.set((measuredWidth / 2).toFloat() - size / 2, (measuredHeight / 2) - size / 2, (measuredWidth / 2) + size / 2, (measuredHeight / 2) + size / 2)
            // rect is square, so this is size / 12.
            moon.setMaxWidth(rect.height() / 12)
            path.addOval(rect, Path.Direction.CW)
            path.transform(mMatrix, dest)
            pathMeasure.setPath(dest, false)
            planetRing.initPath(pathMeasure)
            // The planet is created from radius and the measured size, and takes the focus and
            // colour values current at this moment.
            planet = Planet(radius).apply {
                setPlanetFocusX(this@PlanetView.planetFocusX)
                setPlanetFocusY(this@PlanetView.planetFocusY)
                setWidth(measuredWidth)
                setHeight(measuredHeight)
                setPlanetColor(this@PlanetView.planetColor)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // In edit mode hasDraw stays false, so select and setText never invalidate there.
        if (!hasDraw) {
            hasDraw = !isInEditMode
        }
        // Used to subtract the draw time from a 12 ms frame budget.
        val startTime = System.currentTimeMillis()
        // Moves by 0.01 per frame; the direction flips once the value reaches -1 or 1.
        mScale += (-scaleDirection * 0.01f)
        if ((mScale <= -1f) || (mScale >= 1f)) {
            scaleDirection = -scaleDirection
        }
        // Layer order: ring, moon and planet go under the text, then the ring and moon get a
        // second pass on top.
        if (select) {
            planetRing.preDraw(canvas)
            moon.preDraw(canvas)
            planet?.draw(canvas)
        }
        drawText(canvas)
        if (select) {
            planetRing.postDraw(canvas)
            select = moon.postDraw(canvas)
        }
        if (running && select) {
            val endTime = System.currentTimeMillis() - startTime
            // Example: a 5 ms draw waits 7 ms; anything over 12 ms reposts with no delay.
            val delay = max(12 - endTime, 0L)
            postDelayed({ invalidate() }, delay)
        }
    }

    private fun drawText(canvas: Canvas?) {
        paint.color = if (select) selectedColor else textColor
        val textLength: Float = paint.measureText(text)
        // Centres the glyphs vertically; with ascent -22 and descent 6 the baseline sits 8 px
        // below the middle.
        val mBaseLine: Float = height / 2 - ((paint.ascent() + paint.descent()) / 2)
        val start = (width / 2) - (textLength / 2)
        val stopX = width / 2
        // Curving applies only while selected; otherwise the whole string is drawn flat in one
        // call.
        if (curvedText && select) {
            var curX: Float = start
            for (i in text.indices) {
                val charStr: String = text[i].toString()
                val textWidth: Float = paint.measureText(text, i, i + 1)
                val textCurX: Float = curX + textWidth / 2
                val middleWidth: Float = abs(stopX - textCurX)
                // factor is 1 at the text centre and 0 at its edges. Example: start 20 and stopX
                // 60; a character centred at 30 gives (60 - 30 - 20) / 40 = 0.25.
                val factor: Float = (stopX - middleWidth - start) * 1.0f / (stopX - start)
                val orientation = if (textCurX > stopX) 1 else if (textCurX < stopX) -1 else 0
                // Continuing the example: orientation -1 gives 60 * 0.75 = 45° with maxDegree 60;
                // the mirror character at 90 gets -45°. Characters past the edges are clamped to
                // ±maxDegree.
                var degree = -maxDegree * (1 - factor) * orientation
                if (degree < -maxDegree) degree = -maxDegree
                if (degree > maxDegree) degree = maxDegree
                val space: Float = computeSpace(degree)
                val depth: Float = computeDepth(degree)
                // save and restore around each use keep the camera free of earlier rotations.
                camera.save()
                camera.rotateY(-degree)
                camera.getMatrix(mMatrixRotate)
                camera.restore()
                // The pre and post translates move the pivot from the origin to a point shifted
                // left by space, so each character turns about that point.
                mMatrixRotate.preTranslate(-(stopX - space), -stopX.toFloat())
                mMatrixRotate.postTranslate(stopX - space, stopX.toFloat())
                camera.save()
                camera.translate(0f, 0f, depth)
                camera.getMatrix(mMatrixDepth)
                camera.restore()
                mMatrixDepth.preTranslate(-(stopX - space), -stopX.toFloat())
                mMatrixDepth.postTranslate(stopX - space, stopX.toFloat())
                // The rotation is applied first and the depth translation after it.
                mMatrixRotate.postConcat(mMatrixDepth)
                if (canvas != null) {
                    canvas.save()
                }
                if (canvas != null) {
                    canvas.concat(mMatrixRotate)
                }
                canvas?.drawText(charStr, curX, mBaseLine, paint);
                if (canvas != null) {
                    canvas.restore()
                }
                // Advances by the measured character width, so the flat layout and start position
                // are kept.
                curX += textWidth
            }
        } else {
            canvas?.drawText(text, start, mBaseLine, paint)
        }
    }

    /**
     * Multiplying by 90 / maxDegree maps ±maxDegree to ±90°, so space ranges over ±radius / 2.
     * Example: maxDegree 60 and degree 45 give 67.5°, about 0.46 * radius.
     */
    private fun computeSpace(degree: Float): Float {
        return ((sin(Math.toRadians(degree.toDouble() * (90 / maxDegree))) * radius / 2)).toFloat()
    }

    /**
     * 0 at degree 0 and radius / 2 at ±maxDegree; degree 45 with maxDegree 60 gives (1 - cos
     * 67.5°) / 2 ≈ 0.31 * radius.
     */
    private fun computeDepth(degree: Float): Float {
        return radius / 2 - (cos(Math.toRadians(degree.toDouble() * (90 / maxDegree)))).toFloat() * radius / 2
    }


    /**
     * Pause and resume are ignored while the view is not VISIBLE. Resume restores the saved
     * running flag and redraws, which restarts the loop if running is true.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (visibility == VISIBLE) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                runningStatus = running
                running = false
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                running = runningStatus
                postInvalidate()
            }
        }

    }

    /**
     * Must be called for pause and resume to reach onStateChanged.
     */
    fun ob(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }


    /**
     * The moon runs at speed 8 while pressed and 1 otherwise.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        moon.setSpeed(if (pressed) 8 else 1)
    }

    /**
     * Re-sizes the view; relayout happens only after the first draw.
     */
    fun setText(text: String) {
        this.text = text
        configSizeByText(false)
    }

    /**
     * Starts the ring alpha change with 350 ms, then calls planet.down() after the same delay.
     */
    fun hide() {
        planetRing.alpha(true, 350L)
        postDelayed({ planet?.down() }, 350L)
    }

    /**
     * The reverse of hide: the ring alpha is zeroed at once, the planet goes up now, and the ring
     * alpha change starts 350 ms later.
     */
    fun show() {
        //开始重新移动天体
        moon.setPrepare(false)
        planetRing.paint.alpha = 0
        planet?.up()
        //延迟350ms后再显示光环
        postDelayed({ planetRing.alpha(false, 350L) }, 350L)
        //改为选中状态
        select = true
        //刷新view
        postInvalidate()
    }

    /**
     * Delegates to moon.currentSegment with the path supplied by the caller.
     */
    fun getMoonPath(path: Path) {
        moon.currentSegment(path)
    }

    /**
     * Snaps the angle to a multiple of 1.8 in [0, 360). Example: circleDegree -30 going right
     * gives 330 - (-1.2) = 331.2; going left gives 150 - 0.6 = 149.4.
     */
    fun findGoodFlyOutDegree(toLeft: Boolean): Float {
        val degree = if (toLeft) 180 - Math.abs(circleDegree) else circleDegree
        // 取余用的是转换前的角度
        return (if (degree < 0) degree + 360f else degree) - degree % 1.8f
    }

    /**
     * Uses the same formula as findGoodFlyOutDegree, so the same inputs give the same angle.
     */
    fun findGoodFlyInDegree(fromLeft: Boolean): Float {
        val degree = if (fromLeft) 180 - Math.abs(circleDegree) else circleDegree
        // 取余用的是转换前的角度
        return (if (degree < 0) degree + 360f else degree) - degree % 1.8f
    }
}
