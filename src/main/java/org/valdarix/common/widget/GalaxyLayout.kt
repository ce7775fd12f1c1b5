/*
 * A row of PlanetView items that is built from XML attributes and can follow a ViewPager with an
 * animated moon. The init block first reads the styled attributes through resolve, then creates
 * one equally weighted PlanetView per item and applies per-index styling from pipe-separated
 * lists. bindViewPager keeps activeIndex in step with the pager and chains the moon animations,
 * while GalaxyMoon paints over the children in dispatchDraw.
 */
package org.valdarix.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import org.valdarix.common.R
import org.valdarix.common.ext.color

@Suppress("MemberVisibilityCanBePrivate")
class GalaxyLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * This is the selected item. It is read from the "active" attribute before the planets are
     * built, so the initial isSelect matches it, and onPageSelected updates it afterwards.
     */
    var activeIndex = 0

    /**
     * When true and the context is an AppCompatActivity, each planet is bound to that activity's
     * lifecycle during init.
     */
    private var autoBindContextLifeCircle = false

    private var textArray: Array<CharSequence>? = null

    private var planetList: Array<PlanetView>? = null

    /**
     * These per-item lists are split on "|", so entry i styles item i. For example, with
     * "#f00||#00f", item 1 gets an empty entry and item 3 gets none, so such planets keep their
     * defaults.
     */
    private var moonColors: List<String>? = null

    private var circleColors: List<String>? = null

    private var circleDegrees: List<String>? = null

    private var circleScales: List<String>? = null

    private var gradientStarts: List<String>? = null

    private var gradientEnds: List<String>? = null

    private var planetFocusXs: List<String>? = null

    private var planetFocusYs: List<String>? = null

    private var moonDegrees: List<String>? = null

    private var planetColors: List<String>? = null

    /**
     * This moon is drawn over all children and moves between planets during page changes.
     */
    private val galaxyMoon = GalaxyMoon(this)

    init {
        // resolve must run before the planets are built, because the planet loop reads every field
        // that resolve fills.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.GalaxyLayout)
        resolve(array)
        array.recycle()

        textArray?.let {
            // Each PlanetView gets width 0 and weight 1, so all items share the row's width
            // equally.
            planetList = it.mapIndexed { index, charSequence ->
                PlanetView(context, attributeSet, defStyleAttr).apply {
                    text = charSequence.toString()
                    isSelect = index == activeIndex
                    val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    layoutParams = lp
                    // A color result equal to Int.MAX_VALUE is skipped, which leaves the planet's
                    // own default.
                    moonColors?.getOrNull(index)?.let { color(it) }?.takeIf { it != Int.MAX_VALUE }
                        ?.let { moon.setMoonColor(it) }
                    circleColors?.getOrNull(index)?.let { color(it) }?.takeIf { it != Int.MAX_VALUE }
                        ?.let { planetRing.setCircleColor(it) }
                    // Numeric entries that fail to parse, such as "abc", give null and are
                    // skipped.
                    circleDegrees?.getOrNull(index)?.toFloatOrNull()?.let { setCircleDegree(it) }
                    circleScales?.getOrNull(index)?.toFloatOrNull()?.let { setCircleScale(it) }
                    gradientStarts?.getOrNull(index)?.let { color(it) }?.takeIf { it != Int.MAX_VALUE }
                        ?.let { setGradientStart(it) }
                    gradientEnds?.getOrNull(index)?.let { color(it) }?.takeIf { it != Int.MAX_VALUE }
                        ?.let { setGradientEnd(it) }
                    moonDegrees?.getOrNull(index)?.toFloatOrNull()?.let { moon.setMoonDegree(it) }
                    planetFocusXs?.getOrNull(index)?.toFloatOrNull()?.let { setPlanetFocusX(it) }
                    planetFocusYs?.getOrNull(index)?.toFloatOrNull()?.let { setPlanetFocusY(it) }
                    planetColors?.getOrNull(index)?.let { color(it) }?.takeIf { it != Int.MAX_VALUE }
                        ?.let { setPlanetColor(it) }

                    if (autoBindContextLifeCircle && context is AppCompatActivity)
                        ob(context)
                    // Inside apply, this is the new PlanetView, which is added straight to the
                    // layout.
                    super.addView(this)
                }
            }.toTypedArray()
        }
        // ViewGroups set the will-not-draw flag by default, and clearing it lets this layout's own
        // drawing pass run.
        setWillNotDraw(false)
    }

    private fun resolve(array: TypedArray) {
        // The loop visits only attributes present in XML, and absent ones keep their field
        // defaults of 0, false or null.
        for (i in 0 until array.indexCount) {
            val resId = array.getIndex(i)
            when (resId) {
                R.styleable.GalaxyLayout_active -> {
                    activeIndex = array.getInt(resId, 0)
                }
                R.styleable.GalaxyLayout_items -> {
                    textArray = array.getTextArray(resId)
                }
                R.styleable.GalaxyLayout_autoBindContextLifeCircle -> {
                    autoBindContextLifeCircle = array.getBoolean(resId, false)
                }
                R.styleable.GalaxyLayout_moonColors -> {
                    moonColors = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_circleColors -> {
                    circleColors = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_circleDegrees -> {
                    circleDegrees = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_circleScales -> {
                    circleScales = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_gradientStarts -> {
                    gradientStarts = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_gradientEnds -> {
                    gradientEnds = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_moonDegrees -> {
                    moonDegrees = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_planetFocusXs -> {
                    planetFocusXs = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_planetFocusYs -> {
                    planetFocusYs = array.getString(resId)?.split("|")
                }
                R.styleable.GalaxyLayout_planetColors -> {
                    planetColors = array.getString(resId)?.split("|")
                }
            }
        }
    }

    /**
     * This override only delegates and adds no drawing.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Drawing after super.dispatchDraw places the moon on top of the planets.
        galaxyMoon.draw(canvas)
    }

    /**
     * Each call replaces the planets' click listeners, and the method does nothing when there are
     * no items.
     */
    fun setOnItemClickListener(listener: (Int, PlanetView) -> Unit) {
        planetList?.forEachIndexed { index, view ->
            view.setOnClickListener { listener(index, view) }
        }
    }

    fun bindViewPager(viewPager: ViewPager, smoothScroll: Boolean) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The pager must have no more pages than there are items, because get throws for a
            // position that has no planet.
            override fun onPageSelected(position: Int) {
                // Reselecting the current page starts no animation.
                if (activeIndex == position) return

                val active = planetList?.get(activeIndex)
                val target = planetList?.get(position)

                // The moon's direction comes from the comparison of position and activeIndex. The
                // target's moon is placed at its fly-in angle, the active moon flies out, and
                // completion lambdas chain galaxyMoon.prepare, then mark the target moon prepared
                // and release the travelling path.
                target!!.moon.setDegree(target.findGoodFlyInDegree(position > activeIndex))
                active!!.moon.flyToDegree(active.findGoodFlyOutDegree(position < activeIndex)) {
                    galaxyMoon.prepare(active, target) {
                        target.moon.setPrepare(true)
                        galaxyMoon.setPrepare(false)
                        galaxyMoon.recyclerPath()
                    }
                }
                // hide, show and the index update run at once, without waiting for the animations.
                active.hide()
                target.show()
                activeIndex = position
            }
        })
        // A tap changes the pager page, and the page change then drives onPageSelected above.
        setOnItemClickListener { index, _ ->
            viewPager.setCurrentItem(index, smoothScroll)
        }
    }

    /**
     * Each planet is bound to the given lifecycle owner, and nothing happens when there are no
     * items.
     */
    fun ob(lifecycleOwner: LifecycleOwner) {
        planetList?.let {
            for (pl in it) {
                pl.ob(lifecycleOwner)
            }
        }
    }
}
