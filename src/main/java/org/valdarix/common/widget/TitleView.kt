/*
 * Builds a title bar as a FrameLayout that sits below the status bar. Settings are read twice:
 * first from the theme's titleBarStyle, then from the layout's attributes, so any value set in XML
 * overrides the theme's value. initViews then adds three children in order: a left image, a bold
 * title and a right container that may hold an image, a text or both. Clicks on the left image and
 * on the right container go to lambdas. Those lambdas are looked up at click time, so they can be
 * set after construction. The setRight* methods create a right child on first use, or update it.
 */
package org.valdarix.common.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import org.valdarix.common.R
import org.valdarix.common.ext.dp
import org.valdarix.common.utils.ScreenUtil
import org.valdarix.common.utils.SystemBarTintManager

class TitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Filled in initViews and applied as top padding, so every child is laid out below the status
     * bar.
     */
    private var statusBarHeight = 0
    /**
     * Pixel size read from attributes, and 0 if neither theme nor XML sets it. It is the height of
     * all three children, the width of the square images and the minimum width of the right text.
     */
    private var titleBarHeight = 0
    private var titleLeftMargin = 0
    /**
     * Controls the left image's visibility and whether the title reserves titleBarHeight on both
     * sides.
     */
    private var showBack = true
    private var drawBottomLine = false

    // 0 表示标题居中，其他值表示垂直居中
    private var titleTextGravity = 0
    private var leftImgRes = 0
    private var rightImgRes = 0
    /**
     * Resource ids for the title's compound drawables; 0 means no drawable on that side.
     */
    private var titleDrawableRight = 0
    private var titleDrawableLeft = 0
    private var titleDrawableTop = 0
    private var titleDrawableBottom = 0
    private var titleDrawablePadding = 0
    /**
     * Nullable because TypedArray.getString can return null.
     */
    private var title: String? = ""
    private var rightText: String? = ""

    // titleBtnColor 标题按钮上字体的颜色
    // titleColor 标题的颜色
    private var titleBtnColor = 0
    private var titleColor = 0

    // titleBtnSize 标题按钮的尺寸
    // titleSize 标题的尺寸
    private var titleSize = 0
    private var titleBtnSize = 0

    // 标题栏的背景
    private var titleBackground: Drawable? = null

    /**
     * These stay null until initViews runs. rightImageView and rightTextView stay null until a
     * resource or text asks for them.
     */
    private var leftImageView: ImageView? = null
    private var rightImageView: ImageView? = null
    private var rightTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var rightViewParent: FrameLayout? = null

    /**
     * Read only inside click listeners, so a lambda set later still takes effect.
     */
    private var onLeftClick: ((View) -> Unit)? = null
    private var onRightClick: ((View) -> Unit)? = null

    /**
     * Every field is declared above this block, so their initializers have already run. A field
     * declared below it would overwrite the value read here.
     */
    init {
        init(attributeSet)
    }

    /**
     * Attributes must be resolved before initViews, because every child is sized and styled from
     * those fields. setWillNotDraw(false) clears the ViewGroup default so this view's own draw
     * pass runs.
     */
    fun init(attributeSet: AttributeSet?) {
        readAttrs(attributeSet)
        initViews()
        setWillNotDraw(false)
    }

    private fun readAttrs(attributeSet: AttributeSet?) {
        getAttributesFromTheme()
        // Reads from the XML attribute set. This runs after the theme pass, so any attribute
        // present here replaces the theme's value.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.TitleView)
        resolve(a)
        a.recycle()
    }

    /**
     * With a null attribute set and titleBarStyle as defStyleAttr, only values from the style the
     * theme points to are returned.
     */
    private fun getAttributesFromTheme() {
        val a =
            context.theme.obtainStyledAttributes(null, R.styleable.TitleView, R.attr.titleBarStyle, 0)
        resolve(a)
        a.recycle()
    }

    /**
     * Iterates only the indices that hold a value, so absent attributes leave their field
     * untouched. This is what lets the XML pass layer over the theme pass.
     */
    private fun resolve(a: TypedArray) {
        for (i in 0 until a.indexCount) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.TitleView_titleBarHeight) {
                titleBarHeight = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleView_titleLeftMargin) {
                titleLeftMargin = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleView_showBack) {
                showBack = a.getBoolean(attr, true)
            } else if (attr == R.styleable.TitleView_drawBottomLine) {
                drawBottomLine = a.getBoolean(attr, false)
            } else if (attr == R.styleable.TitleView_titleTextGravity) {
                titleTextGravity = a.getInt(attr, 0)
            } else if (attr == R.styleable.TitleView_leftImgRes) {
                leftImgRes = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_rightImgRes) {
                rightImgRes = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_titleDrawableRight) {
                titleDrawableRight = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_titleDrawableLeft) {
                titleDrawableLeft = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_titleDrawableTop) {
                titleDrawableTop = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_titleDrawableBottom) {
                titleDrawableBottom = a.getResourceId(attr, 0)
            } else if (attr == R.styleable.TitleView_titleDrawablePadding) {
                titleDrawablePadding = a.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.TitleView_title) {
                title = a.getString(attr)
            } else if (attr == R.styleable.TitleView_rightText) {
                rightText = a.getString(attr)
            } else if (attr == R.styleable.TitleView_titleBtnColor) {
                titleBtnColor = a.getColor(attr, Color.BLACK)
            } else if (attr == R.styleable.TitleView_titleColor) {
                titleColor = a.getColor(attr, Color.BLACK)
            } else if (attr == R.styleable.TitleView_titleSize) {
                // The 18 and 14 defaults are raw pixels and apply only when a present attribute
                // yields no dimension.
                titleSize = a.getDimensionPixelSize(attr, 18)
            } else if (attr == R.styleable.TitleView_titleBtnSize) {
                titleBtnSize = a.getDimensionPixelSize(attr, 14)
            } else if (attr == R.styleable.TitleView_titleBackground) {
                titleBackground = a.getDrawable(attr)
            }
        }
    }

    private fun initViews() {
        // The layout preview has no Activity, so the height comes from ScreenUtil there. At
        // runtime the context must be an Activity, or the cast fails.
        if (isInEditMode) {
            statusBarHeight = ScreenUtil.getStatusHeight(context)
        } else {
            statusBarHeight = SystemBarTintManager(context as Activity).config.statusBarHeight
        }

        setPadding(0, statusBarHeight, 0, 0)
        leftImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(titleBarHeight, titleBarHeight)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            this.visibility = if (showBack) View.VISIBLE else View.GONE
            setImageResource(leftImgRes)
            setOnClickListener {
                onLeftClick?.invoke(it)
            }
        }
        addView(leftImageView)

        titleTextView = AppCompatTextView(context).apply {
            val p = LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight)
            // Example: with titleBarHeight 48, titleLeftMargin 16 and showBack true, the left
            // margin is 64 and the right margin is 48, keeping the title clear of the back image.
            // With showBack false, the margins are 16 and 0.
            p.leftMargin = titleLeftMargin + (if (showBack) titleBarHeight else 0)
            p.rightMargin = if (showBack) titleBarHeight else 0
            layoutParams = p

            compoundDrawablePadding = titleDrawablePadding
            setCompoundDrawablesWithIntrinsicBounds(
                titleDrawableLeft,
                titleDrawableTop,
                titleDrawableRight,
                titleDrawableBottom
            )
            paint?.isFakeBoldText = true
            text = title
            // A titleTextGravity of 0 centres the text both ways. Any other value centres it only
            // vertically, leaving it at the start.
            gravity = if (titleTextGravity == 0) Gravity.CENTER else Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            setTextColor(titleColor)
        }
        addView(titleTextView)

        rightViewParent = FrameLayout(context).apply {
            val p = LayoutParams(LayoutParams.WRAP_CONTENT, titleBarHeight)
            // The container is titleBarHeight tall, so bottom gravity lines it up with the bar
            // below the status bar padding.
            p.gravity = Gravity.END or Gravity.BOTTOM
            layoutParams = p

            // The image and the text share this FrameLayout without offsets, so both may be
            // present and overlap.
            if (rightImgRes != 0) {
                val iv = ImageView(context)
                iv.setImageResource(rightImgRes)
                iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                iv.layoutParams = LayoutParams(titleBarHeight, titleBarHeight)
                rightImageView = iv
                addView(rightImageView)
            }

            if (rightText.isNullOrEmpty().not()) {
                val tv = TextView(context)

                tv.minWidth = titleBarHeight
                // 12 dp of side padding, converted to whole pixels.
                tv.setPadding(12.dp.toInt(), 0, 12.dp.toInt(), 0)
                tv.text = rightText
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBtnSize.toFloat())
                tv.setTextColor(titleBtnColor)
                tv.gravity = Gravity.CENTER
                tv.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                rightTextView = tv
                addView(rightTextView)
            }

            // The listener is on the container, not its children. Plain ImageView and TextView are
            // not clickable by default, so taps on them reach it.
            setOnClickListener {
                onRightClick?.invoke(it)
            }
        }
        addView(rightViewParent)

        // Bounds are set to the drawable's intrinsic size before it becomes the background.
        titleBackground?.setBounds(0, 0, titleBackground?.intrinsicWidth?: 0, titleBackground?.intrinsicHeight?: 0)
        background = titleBackground
    }

    /**
     * Null or empty hides the whole container, including any right image, and leaves rightText as
     * it was. Otherwise the first call creates a TextView styled like the one in initViews, and
     * later calls only change its text.
     */
    fun setRightText(content: String?) {
        if (content.isNullOrEmpty()) {
            rightViewParent?.visibility = View.GONE
        } else {
            rightViewParent?.visibility = View.VISIBLE
            rightText = content
            if (rightTextView == null) {
                rightViewParent?.let {
                    rightTextView = TextView(context)
                    rightTextView?.text = rightText
                    rightTextView?.setPadding(12.dp.toInt(), 0, 12.dp.toInt(), 0)
                    rightTextView?.minWidth = titleBarHeight
                    rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBtnSize.toFloat())
                    rightTextView?.setTextColor(titleBtnColor)
                    rightTextView?.gravity = Gravity.CENTER
                    rightTextView?.layoutParams =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    it.addView(rightTextView)
                }
            } else {
                rightTextView?.text = content
            }
        }

    }

    /**
     * A res of 0 hides the whole container. Otherwise the string is resolved through the context
     * and then shown or created as in the String overload.
     */
    fun setRightText(res: Int) {
        if (res == 0) {
            rightViewParent?.visibility = View.GONE
        } else {
            rightViewParent?.visibility = View.VISIBLE
            rightText = context.getString(res)
            if (rightTextView == null) {
                rightViewParent?.let {
                    rightTextView = TextView(context)
                    rightTextView?.minWidth = titleBarHeight
                    rightTextView?.setPadding(12.dp.toInt(), 0, 12.dp.toInt(), 0)
                    rightTextView?.text = rightText
                    rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBtnSize.toFloat())
                    rightTextView?.setTextColor(titleBtnColor)
                    rightTextView?.gravity = Gravity.CENTER
                    rightTextView?.layoutParams =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    it.addView(rightTextView)
                }
            } else {
                rightTextView?.text = rightText
            }
        }

    }

    /**
     * A res of 0 hides the container, text included. A newly created image is added as the last
     * child, so it draws above any existing right text.
     */
    fun setRightImage(res: Int) {
        if (res == 0) {
            rightViewParent?.visibility = View.GONE
        } else {
            rightViewParent?.visibility = View.VISIBLE
            rightImgRes = res
            if (rightImageView == null) {
                rightViewParent?.let {
                    rightImageView = ImageView(context)
                    rightImageView?.setImageResource(rightImgRes)
                    rightImageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    rightImageView?.layoutParams = LayoutParams(titleBarHeight, titleBarHeight)
                    it.addView(rightImageView)
                }
            } else {
                rightImageView?.setImageResource(res)
            }
        }

    }

    /**
     * Passing null removes the handler; clicks on the left image then do nothing.
     */
    fun setOnLeftClick(l: ((View) -> Unit)?) {
        onLeftClick = l
    }

    fun setOnRightClick(l: ((View) -> Unit)?) {
        onRightClick = l
    }

    /**
     * Updates only the view. The title field keeps the value read from attributes.
     */
    fun setTitle(text: String) {
        titleTextView?.text = text
    }
}
