/*
 * An edit text that can show a leading search icon and a trailing clear icon, both chosen by XML
 * attributes. The init block loads the icons and flags, onSizeChanged gives them bounds, and each
 * text change recomputes the left and right compound slots. A touch down over the trailing icon
 * area empties the field, which in turn hides the clear icon.
 */
package com.taltalia.app.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.taltalia.app.R

class ClearEditText(context: Context, attributeSet: AttributeSet) :
        AppCompatEditText(context, attributeSet) {
    private lateinit var deleteDrawable: Drawable
    private lateinit var searchDrawable: Drawable
    private var searchIconVisible = false
    private var deleteIconVisible = false
    private var deleteIconEnable = false

    init {
        // Attributes are read by index into the styleable array: 0 is the clear icon, 1 enables
        // clearing, 2 is the search icon and 3 shows it. Missing icons fall back to the bundled
        // drawables, and missing flags fall back to false.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ClearEditText)
        deleteDrawable =
                ResourcesCompat.getDrawable(resources, array.getResourceId(0, R.drawable.icon_clear), null)!!
        searchDrawable = ResourcesCompat.getDrawable(
                resources,
                array.getResourceId(2, R.drawable.icon_search),
                null
        )!!
        searchIconVisible = array.getBoolean(3, false)
        deleteIconEnable = array.getBoolean(1, false)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are fixed here before the icons are reapplied. The search icon takes the clear
        // icon's intrinsic size, so both share one box.
        deleteDrawable.setBounds(0, 0, deleteDrawable.intrinsicWidth, deleteDrawable.intrinsicHeight)
        searchDrawable.setBounds(0, 0, deleteDrawable.intrinsicWidth, deleteDrawable.intrinsicHeight)
        setClearIconVisible()
    }

    private fun setClearIconVisible() {
        if (deleteIconEnable) {
            if (searchIconVisible && deleteIconVisible) {
                setCompoundDrawables(
                        searchDrawable,
                        compoundDrawables[1],
                        deleteDrawable,
                        compoundDrawables[3]
                )
            } else if (searchIconVisible) {
                setCompoundDrawables(searchDrawable, compoundDrawables[1], null, compoundDrawables[3])
            } else if (deleteIconVisible) {
                setCompoundDrawables(null, compoundDrawables[1], deleteDrawable, compoundDrawables[3])
            } else {
                setCompoundDrawables(null, compoundDrawables[1], null, compoundDrawables[3])
            }
        } else {
            // With clearing disabled, only the search icon is ever placed, and nothing changes
            // when it is hidden too.
            if (searchIconVisible) {
                setCompoundDrawables(searchDrawable, compoundDrawables[1], null, compoundDrawables[3])
            }
        }
    }

    override fun onTextChanged(
            text: CharSequence,
            start: Int,
            lengthBefore: Int,
            lengthAfter: Int
    ) {
        deleteIconVisible = text.isNotEmpty()
        setClearIconVisible()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            // This hits the strip that runs from width minus paddingEnd back by the icon width.
            // For example, with width 400, paddingEnd 16 and a 48 icon, a touch at x between 336
            // and 384 clears the text. The event still goes to super, so focus and cursor handling
            // continue.
            if (deleteIconEnable &&
                    x <= (width - paddingEnd) && x >= (width - deleteDrawable.intrinsicWidth - paddingEnd)) {
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }

}
