/*
 * Shows a popup with a three-column grid of filter options, filled from one of three lists (type,
 * color, grain) picked by a tab index. Each entry keeps two flags: a tentative `selected` that
 * taps toggle, and a committed `realSelected`. Search or reset copies the tentative state into the
 * committed state and sends comma-joined codes and names to the listener. A plain dismiss rolls
 * the tentative flags back to the committed ones. Call initData before showing, or the grid stays
 * empty.
 */
package com.taltalia.app.view.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.PopProduceFilterBinding
import com.taltalia.app.entity.FilterEntity
import com.taltalia.app.entity.MaterialFilterWrapEntity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import razerdp.basepopup.BasePopupWindow

class FilterPopWindow(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: PopProduceFilterBinding

    private var delegateOutSideTouch: DelegateOutSideTouch? = null
    private var codeSelectedListener: CodeSelectedListener? = null

    /**
     * These lists hold copies made by convertToNewList, so flags set here never change the
     * entities inside the wrap entity that was passed in.
     */
    private val colorList = mutableListOf<FilterEntity>()
    private val typeList = mutableListOf<FilterEntity>()
    private val linesList = mutableListOf<FilterEntity>()

    /**
     * -1 means no list is shown; otherwise it holds the index last given to setDataByIndex.
     */
    private var selectedIndex = -1

    /**
     * Appends to the lists rather than replacing them, so calling this twice duplicates every
     * option.
     */
    fun initData(wrapEntity: MaterialFilterWrapEntity) {
        typeList.addAll(wrapEntity.itemType.convertToNewList())
        colorList.addAll(wrapEntity.itemColor.convertToNewList())
        linesList.addAll(wrapEntity.itemGrain.convertToNewList())
    }

    init {
        initPop()
    }

    private fun initPop() {
        binding = PopProduceFilterBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        contentView = binding.root

        // The grid starts with an empty model list; setDataByIndex later makes one of the three
        // lists its models.
        binding.rvFilter.grid(3)
            .divider {
                setDrawable(R.drawable.divider_horizontal)
                orientation = DividerOrientation.GRID
                startVisible = true
            }
            .setup {
                addType<FilterEntity>(R.layout.item_produce_filter)
                onBind {
                    val model = getModel<FilterEntity>()
                    findView<TextView>(R.id.tvFilter).text = model.attributeName
                    findView<TextView>(R.id.tvFilter).isSelected = model.selected
                }
                // Flips only the tentative flag; nothing is committed until search or reset runs.
                onClick(R.id.clItem) {
                    val model = getModel<FilterEntity>()
                    model.selected = !model.selected
                    notifyItemChanged(layoutPosition)
                }
            }
            .models = mutableListOf<Any>()

        // Clears and redraws the visible rows, then resetAll clears both flags in all three lists,
        // so the listener receives three empty strings.
        binding.reset.avoidDoubleClick {
            binding.rvFilter.mutable.forEachIndexed { index, o ->
                (o as FilterEntity).selected = false
                binding.rvFilter.adapter?.notifyItemChanged(index)
            }
            resetAll()
            saveDataAndSearch()
            dismissBySearch()
        }

        binding.search.avoidDoubleClick {
            saveDataAndSearch()
            dismissBySearch()
        }
    }

    private fun saveDataAndSearch() {
        typeList.forEach {
            it.realSelected = it.selected
        }
        colorList.forEach {
            it.realSelected= it.selected
        }
        linesList.forEach {
            it.realSelected = it.selected
        }
        // Example: type entries with codes "a1" and "b2" are both committed and nothing else is,
        // so this call is onCodeSelected("a1,b2", "", "").
        codeSelectedListener?.onCodeSelected(typeList.filter { it.realSelected }.getProperties(),
        colorList.filter { it.realSelected }.getProperties(),
        linesList.filter { it.realSelected }.getProperties())
        codeSelectedListener?.onNameSelected(typeList.filter { it.realSelected }.getNames(),
            colorList.filter { it.realSelected }.getNames(),
            linesList.filter { it.realSelected }.getNames())
    }

    private fun List<FilterEntity>.getProperties(): String {
        // A null code becomes an empty slot, so the selected codes "a1", null and "b2" join to
        // "a1,,b2".
        return this.joinToString(",") { it.attributeCode.orEmpty() }
    }

    private fun List<FilterEntity>.getNames(): String {
        return this.joinToString(",") { it.attributeName.orEmpty() }
    }

    /**
     * Discards uncommitted taps by restoring each tentative flag from its committed flag.
     */
    private fun resetCurrentSelectedStatus() {
        typeList.forEach {
            if (it.selected != it.realSelected) {
                it.selected = it.realSelected
            }
        }
        colorList.forEach {
            if (it.selected != it.realSelected) {
                it.selected = it.realSelected
            }
        }
        linesList.forEach {
            if (it.selected != it.realSelected) {
                it.selected = it.realSelected
            }
        }
    }

    private fun resetAll() {
        typeList.forEach {
            it.realSelected = false
            it.selected = false
        }
        colorList.forEach {
            it.realSelected = false
            it.selected= false
        }
        linesList.forEach {
            it.realSelected = false
            it.selected = false
        }
    }

    override fun onCreateShowAnimator(): Animator {
        return createAnimator(true)
    }

    override fun onCreateDismissAnimator(): Animator {
        return createAnimator(false)
    }

    /**
     * Calls super.dismiss directly and so skips the rollback in the overridden dismiss; after
     * saveDataAndSearch, both flags already match.
     */
    private fun dismissBySearch() {
        super.dismiss()
        selectedIndex = -1
    }

    /**
     * Closing by any path other than search or reset throws away uncommitted taps.
     */
    override fun dismiss() {
        super.dismiss()
        resetCurrentSelectedStatus()
        selectedIndex = -1
    }

    override fun onOutSideTouch(event: MotionEvent, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        // When a delegate is set, it alone decides how touches outside the popup are handled.
        return if (delegateOutSideTouch != null)
            delegateOutSideTouch!!.onOutSideTouch(event, touchInBackground, isPressed)
        else super.onOutSideTouch(event, touchInBackground, isPressed)
    }

    fun setOnCodeSelectedListener(l: CodeSelectedListener) {
        codeSelectedListener = l
    }

    fun setDelegateOutSideTouch(de: DelegateOutSideTouch) {
        delegateOutSideTouch = de
    }

    fun showPopupWindow(anchorView: View?, index: Int) {
        // Showing again with the index that is already shown acts as a toggle and closes the
        // popup.
        if (selectedIndex == index) {
            dismiss()
            selectedIndex = -1
        } else {
            super.showPopupWindow(anchorView)
            setDataByIndex(index)
        }

    }

    /**
     * Switches lists without calling show, for use while the popup is already open; the same index
     * closes it.
     */
    fun changeData(index: Int) {
        if (selectedIndex == index) {
            dismiss()
            selectedIndex = -1
        } else {
            setDataByIndex(index)
        }
    }

    private fun setDataByIndex(index: Int){
        selectedIndex = index
        // Index 0 selects types, 1 selects colors, and any other value selects grains. The adapter
        // uses the list directly, so taps in onClick change these entries.
        binding.rvFilter.models = when(index) {
            0 -> typeList
            1 -> colorList
            else -> linesList
        }
        setPopupLayoutParams()
    }

    /**
     * 根据数据调整弹窗的大小，设置一个最大高度(12个数据)
     */
    private fun setPopupLayoutParams() {
        // With three columns, 12 entries fill four rows. Example: 13 entries fix the container at
        // 173dp, while 12 or fewer use the grid's own layout height.
        val isWaterfall = binding.rvFilter.models!!.size > 12
        val layoutParams = binding.ll.layoutParams
        layoutParams.height = if (isWaterfall) 173.dp.toInt() else binding.rvFilter.layoutParams.height
        binding.ll.layoutParams = layoutParams
    }

    private fun createAnimator(isShow: Boolean): Animator {
        // On show, the view slides from three quarters of the popup height above its place down to
        // 0, and dismiss runs in reverse. Example: a height of 400 starts the show at -300.
        val animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y,
            if (isShow) -height * 0.75f else 0f, if (isShow) 0f else -height * 0.75f)
        animator.duration = 200
        animator.interpolator = LinearInterpolator()
        return animator
    }

    interface DelegateOutSideTouch {
        fun onOutSideTouch(event:MotionEvent, touchInBackground:Boolean,isPressed:Boolean):Boolean
    }

    interface CodeSelectedListener {
        fun onCodeSelected(types: String, colors: String, grains: String)
        fun onNameSelected(typeNames: String, colorNames: String, grainNames: String)
    }

    /**
     * Builds fresh entities with `selected` forced to false, so selection state from the source
     * list never carries over.
     */
    private fun List<FilterEntity>.convertToNewList(): List<FilterEntity> {
        val list = mutableListOf<FilterEntity>()
        this.forEach {
            list.add(FilterEntity(
                attributeCode = it.attributeCode,
                attributeType = it.attributeType,
                attributeName = it.attributeName,
                selected = false))
        }
        return list
    }

    companion object {
        /**
         * Returns true when the screen point lies inside the view's on-screen bounds, edges
         * included. The bounds come from the measured width and height.
         */
        fun clickView(view: View, x: Int, y: Int): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight
            return top <= y && y <= bottom && (left <= x && x <= right)
        }
    }
}
