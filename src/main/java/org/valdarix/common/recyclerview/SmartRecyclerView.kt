/*
 * Wraps whatever adapter is set in a SmartAdapter that adds header rows, footer rows and error
 * views around the real items. Headers, footers and error-view registrations made before
 * setAdapter are buffered and replayed when a non-SmartAdapter adapter is set. An
 * AdapterDataObserver on the real adapter forwards each change to the wrapper, adding the header
 * count to every position and switching the empty view on or off as the item count reaches or
 * leaves zero. A scroll listener, attached only while a preload listener is set, posts two preload
 * callbacks. The view re-arms these callbacks when the observer sees the data size change.
 */
package org.valdarix.common.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmartRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Stays null until setAdapter runs. While it is null, most methods either buffer their input
     * or return without doing anything.
     */
    var mSmartAdapter: SmartAdapter? = null

    private var mOnPreloadListener: OnPreloadListener? = null

    private var distanceForNotify = 2500    // 加载更多→预加载地点:距底部距离,min
    private var firstErrorViewHeight = -3 // 空数据提示高度

    /**
     * Error registrations made before an adapter exists are kept here, keyed by errType, so a
     * later registration for the same type replaces the earlier one.
     */
    private val tempErrorResId = SparseIntArray()
    private val tempViewInitializer = SparseArray<ErrorViewInitializer?>()
    /**
     * When true, the data observer shows the ERR_TYPE_EMPTY view as the real item count drops to
     * zero, instead of passing the change on as a plain notify.
     */
    private var autoShowEmptyView = false

    // views added before an adapter is set
    private val mTmpHeaderView = ArrayList<View>()
    private val mTmpFooterView = ArrayList<View>()

    fun setAutoShowEmptyView(autoShowEmptyView: Boolean) {
        this.autoShowEmptyView = autoShowEmptyView
    }

    /**
     * The shared scroll listener is attached only while a non-null preload listener is set.
     * Passing null detaches it, so no distance checks run.
     */
    fun setOnPreloadListener(listener: OnPreloadListener?) {
        mOnPreloadListener = listener
        when (listener) {
            null -> removeOnScrollListener(mScrollListener)
            else -> addOnScrollListener(mScrollListener)
        }
    }

    fun setNotifyDistanceFrommBottom(distance: Int) {
        distanceForNotify = distance
    }

    /**
     * Each non-null call adds another touch listener, and earlier ones stay attached. A null
     * argument removes none of them.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        listener?.let {
            val itemClickListener: OnRecyclerItemClickListener = object : OnRecyclerItemClickListener(this) {
                override fun onItemClick(vh: ViewHolder) {
                    val headersCount = headersCount
                    // The header count is read at click time, so positions stay correct after
                    // headers change. With 2 headers, layoutPosition 5 is reported as 3, and a tap
                    // on a header row gives a negative position.
                    it.onItemClick(vh, vh.layoutPosition - headersCount)
                }
            }
            addOnItemTouchListener(itemClickListener)
        }
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        listener?.let {
            val itemLongClickListener: OnRecyclerItemLongClickListener = object : OnRecyclerItemLongClickListener(this) {
                override fun onItemLongClick(vh: ViewHolder) {
                    val headersCount = headersCount
                    it.onItemLongClick(vh, vh.layoutPosition - headersCount)
                }
            }
            addOnItemTouchListener(itemLongClickListener)
        }
    }

    /**
     * Uses a one-shot layout listener that removes itself and records the height after the next
     * layout pass. For example, a height of 1200 with an offset of 200 stores 1000.
     */
    fun autoGetFirstErrorViewHeightWithOffset(offset: Int) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeGlobalOnLayoutListener(this)
                firstErrorViewHeight = height - offset
            }
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // A SmartAdapter passed in is used as it is. In that case none of the buffered headers,
        // footers or error registrations are replayed.
        if (adapter is SmartAdapter) {
            mSmartAdapter = adapter
            super.setAdapter(adapter)
        } else {
            mSmartAdapter = SmartAdapter(this, adapter)

            // add header
            mTmpHeaderView.forEach {
                mSmartAdapter!!.addHeaderView(it)
            }
            // The buffers are cleared after replay so that a later setAdapter call does not add
            // the same views twice.
            if (mTmpHeaderView.size > 0) {
                mTmpHeaderView.clear()
            }

            // add footer
            mTmpFooterView.forEach {
                mSmartAdapter!!.addFooterView(it)
            }
            if (mTmpFooterView.size > 0) {
                mTmpFooterView.clear()
            }

            // register error view
            for (i in 0 until tempErrorResId.size()) {
                val errType: Int = tempErrorResId.keyAt(i)
                mSmartAdapter!!.registerErrorViewPrivate(errType, tempErrorResId[errType])
            }
            // This loop runs after the resId loop. A type registered with an initializer is
            // therefore registered twice, and the second registration passes resId 0 along with
            // the initializer.
            for (i in 0 until tempViewInitializer.size()) {
                val errType: Int = tempViewInitializer.keyAt(i)
                mSmartAdapter!!.registerErrorViewPrivate(errType, 0, tempViewInitializer[errType])
            }
            super.setAdapter(mSmartAdapter)
        }

        // The observer watches the real adapter, which is the SmartAdapter's realAdapter even when
        // a SmartAdapter was passed in.
        getRealAdapter<Adapter<*>?>()?.registerAdapterDataObserver(mDataObserver)

        // Runs the observer once straight away, so that lastItemCount and the empty-view state
        // match the initial data.
        mDataObserver.onChanged()
    }

    override fun getAdapter(): SmartAdapter? {
        return mSmartAdapter
    }

    /**
     * This is an unchecked cast. Asking for the wrong T fails with a ClassCastException at the
     * call site, not here, and the result is null when no adapter is set.
     */
    fun <T : Adapter<*>?> getRealAdapter(): T {
        return mSmartAdapter?.realAdapter as T
    }

    fun addHeaderView(view: View?) {
        if (view == null) {
            return
        }
        // Buffered views are replayed later in setAdapter, and the header notifiers are not called
        // for them.
        if (mSmartAdapter == null) {
            mTmpHeaderView.add(view)
        } else {
            mSmartAdapter!!.addHeaderView(view)

            for (notifier in headerChangeNotifier) {
                notifier.onHeaderChange(mSmartAdapter!!.headersCount)
            }
        }
    }

    /**
     * Does nothing while no adapter is set, so a header buffered in mTmpHeaderView cannot be
     * removed through this method.
     */
    fun removeHeader(headerView: View?) {
        mSmartAdapter?.let {
            it.removeHeader(headerView)

            // headerUpdateRemind
            for (notifier in headerChangeNotifier) {
                notifier.onHeaderChange(mSmartAdapter!!.headersCount)
            }
        }
    }

    fun addFootView(view: View?) {
        if (view == null) {
            return
        }
        if (mSmartAdapter == null) {
            mTmpFooterView.add(view)
        } else {
            mSmartAdapter!!.addFooterView(view)

            // footerUpdateRemind
            for (notifier in footerChangeNotifier) {
                notifier.onFooterChange(mSmartAdapter!!.footersCount)
            }
        }
    }

    fun removeFooter(footerView: View?) {
        mSmartAdapter?.let {
            it.removeFooter(footerView)

            // footerUpdateRemind
            for (notifier in footerChangeNotifier) {
                notifier.onFooterChange(mSmartAdapter!!.footersCount)
            }
        }
    }

    val headersView: List<View>? get() = mSmartAdapter?.headersView

    val footersView: List<View>? get() = mSmartAdapter?.footersView

    /**
     * Every visibility change reports the wrapper's current footer count to each footer notifier,
     * even when the count stays the same.
     */
    fun setFooterVisibility(shouldShow: Boolean) {
        mSmartAdapter ?: return

        mSmartAdapter?.setFooterVisibility(shouldShow)

        // footerUpdateRemind
        for (notifier in footerChangeNotifier) {
            notifier.onFooterChange(mSmartAdapter!!.footersCount)
        }
    }

    fun setHeaderVisibility(shouldShow: Boolean) {
        mSmartAdapter ?: return

        mSmartAdapter?.setHeaderVisibility(shouldShow)

        // headerUpdateRemind
        for (notifier in headerChangeNotifier) {
            notifier.onHeaderChange(mSmartAdapter!!.headersCount)
        }
    }

    fun setHeaderVisibility(headerPosition: Int, shouldShow: Boolean) {
        mSmartAdapter ?: return

        mSmartAdapter?.setHeaderVisibility(headerPosition, shouldShow)
        // headerUpdateRemind
        for (notifier in headerChangeNotifier) {
            notifier.onHeaderChange(mSmartAdapter!!.headersCount)
        }
    }

    fun setFooterVisibility(footerPosition: Int, shouldShow: Boolean) {
        mSmartAdapter ?: return

        mSmartAdapter?.setFooterVisibility(footerPosition, shouldShow)
        // footerUpdateRemind
        for (notifier in footerChangeNotifier) {
            notifier.onFooterChange(mSmartAdapter!!.footersCount)
        }
    }

    /**
     * Returns 0 with no adapter. Every position translation between real and wrapped positions
     * uses this value.
     */
    val headersCount: Int
        get() = mSmartAdapter?.headersCount ?: 0

    val footersCount: Int
        get() = mSmartAdapter?.footersCount ?: 0

    fun setFirstErrorViewHeight(h: Int) {
        firstErrorViewHeight = h
    }

    /**
     * When no adapter is set, only resId is buffered, and any initializer stored earlier for this
     * type under tempViewInitializer is kept.
     */
    fun registerErrorViewPrivate(errType: Int, resId: Int) {
        if (mSmartAdapter == null) {
            tempErrorResId.put(errType, resId)
        } else {
            mSmartAdapter?.registerErrorViewPrivate(errType, resId, null)
        }
    }

    fun registerErrorViewPrivate(errType: Int, resId: Int, initializer: ErrorViewInitializer?) {
        if (mSmartAdapter == null) {
            tempErrorResId.put(errType, resId)
            tempViewInitializer.put(errType, initializer)
        } else {
            mSmartAdapter?.registerErrorViewPrivate(errType, resId, initializer)
        }
    }

    @JvmOverloads
    fun showErrorView(errType: Int, withHeader: Boolean = false) {
        if (mSmartAdapter != null && layoutManager != null) {
            mSmartAdapter?.showErrorView(errType, withHeader)
        }
    }

    fun showEmptyView() {
        showErrorView(ERR_TYPE_EMPTY, false)
    }

    /**
     * Returns false when no adapter is set. Otherwise it returns whatever the wrapper's
     * hideErrorView reports.
     */
    fun hideEmptyView(): Boolean {
        return mSmartAdapter?.hideErrorView() ?: false
    }

    private val mScrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            var lastItemPosition = 0

            // lastItem == getItemCount() - 1
            if (layoutManager is LinearLayoutManager) {
                // Only LinearLayoutManager and its subclasses are handled. With any other layout
                // manager the position stays 0 and the method returns early.
                lastItemPosition = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
            }

            if (lastItemPosition == 0) {
                return
            }

            val realAdapter: Adapter<*>? = this@SmartRecyclerView.getRealAdapter<Adapter<*>?>()
            realAdapter?.let {
                // The last real item sits at wrapped position itemCount - 1 + headersCount. With 3
                // headers and 20 items that is 22, so the callback fires once 22 becomes visible
                // while scrolling down. The flag then blocks repeats until the user scrolls up
                // above that item.
                if (it.itemCount - 1 + headersCount <= lastItemPosition && !lastPositionVisible && dy > 0) {
                    lastPositionVisible = true
                    // The callbacks are posted rather than called directly, so listeners run after
                    // this scroll pass. If the listener is cleared before the posted block runs,
                    // the callback is skipped.
                    post {
                        mOnPreloadListener?.onLastPositionVisible()
                    }
                } else if (lastItemPosition < it.itemCount - 1 + headersCount && dy < 0) {
                    lastPositionVisible = false
                }
            }

            // notify once the remaining scroll distance reaches distanceForNotify
            val itemCount = computeVerticalScrollRange()
            val scrollOffset = computeVerticalScrollOffset()
            val offsetFromEnd = itemCount - computeVerticalScrollExtent()
            if (offsetFromEnd == 0) {
                return
            }
            // Example: range 5000 and extent 1000 give 4000. At offset 1600, remaining is 2399,
            // which is within the default 2500, so the callback is posted.
            val remaining = offsetFromEnd - 1 - scrollOffset
            // A loadPosition of -1 means armed. It is latched here and reset by the observer only
            // when the real item count differs from loadItemCount. With no real adapter the latch
            // is never set, so the callback is posted on every qualifying scroll.
            if (remaining <= distanceForNotify && loadPosition == -1) {
                if (realAdapter != null) {
                    loadPosition = lastItemPosition
                    loadItemCount = realAdapter.itemCount
                }
                post {
                    mOnPreloadListener?.onDistanceConformRemind()
                }
            }
        }
    }

    /**
     * This state is shared between the scroll listener and the data observer. loadItemCount
     * records the real size at the moment of the last distance callback.
     */
    private var lastPositionVisible = false
    private var loadPosition = -1
    private var loadItemCount = -1

    /**
     * Each callback maps real positions to wrapped ones by adding headersCount. For example, an
     * insert at 0 with 2 headers is forwarded as an insert at 2.
     */
    private val mDataObserver: AdapterDataObserver = object : AdapterDataObserver() {
        // Starts at -1 so that the first onChanged call always takes the count-changed branch.
        private var lastItemCount = -1

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            mSmartAdapter?.notifyItemRangeChanged(positionStart + headersCount, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            mSmartAdapter?.notifyItemRangeChanged(positionStart + headersCount, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // The observer is registered only in setAdapter, after the wrapper exists, so the !!
            // assumes a real adapter is present.
            val realAdapter: Adapter<*> = mSmartAdapter?.realAdapter!!
            val realItemCount = realAdapter.itemCount
            if (loadItemCount != realItemCount) {
                loadPosition = -1
            }

            // Fires only on the change from exactly zero items to some items. The initial -1 does
            // not count as zero.
            if (realItemCount > 0 && lastItemCount == 0) {
                // clear error state
                mSmartAdapter!!.setHideErrorView()
            }
            mSmartAdapter!!.notifyItemRangeInserted(positionStart + headersCount, itemCount)

            lastItemCount = realItemCount
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val realAdapter: Adapter<*> = mSmartAdapter?.realAdapter!!
            val realItemCount = realAdapter.itemCount
            if (loadItemCount != realItemCount) {
                loadPosition = -1
            }

            var show = false
            // When the list becomes empty and autoShowEmptyView is on, showEmptyView takes the
            // place of the removal notify.
            if (realItemCount == 0 && lastItemCount != 0) {
                if (autoShowEmptyView) {
                    showEmptyView()
                    show = true
                }
            }
            if (!show) {
                mSmartAdapter!!.notifyItemRangeRemoved(positionStart + headersCount, itemCount)
            }

            lastItemCount = realItemCount
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Both the start and the target positions are shifted by the header count before
            // forwarding.
            mSmartAdapter?.notifyItemMoved(fromPosition + headersCount, toPosition + headersCount)
        }

        // With autoShowEmptyView off and 0 items, the wrapper is simply refreshed. With items
        // present, a refresh happens only if hideEmptyView returns false. An unchanged count
        // always refreshes.
        override fun onChanged() {
            mSmartAdapter?.let {
                val realAdapter: Adapter<*>? = it.realAdapter
                val realItemCount = realAdapter?.itemCount ?: 0

                if (loadItemCount != realItemCount) {
                    loadPosition = -1
                }
                if (realItemCount != lastItemCount) {
                    if (realItemCount == 0) {
                        if (autoShowEmptyView) {
                            showEmptyView()
                        } else {
                            it.notifyDataSetChanged()
                        }
                    } else if (!hideEmptyView()) {
                        it.notifyDataSetChanged()
                    }
                    lastItemCount = realItemCount
                } else {
                    // item count unchanged, refresh everything
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    // 此接口用以定制错误view
    interface ErrorViewInitializer {
        /**
         * This is called with the error view so the caller can customise it. The wrapper decides
         * when to call it.
         */
        fun initView(errorView: View)
    }

    // 是附加生命周期的errorView定制接口，提供了当errorView显隐时的回调
    interface LifeCircleErrorViewInitializer : ErrorViewInitializer {
        fun onViewVisibleChanged(visible: Boolean, errorView: View)
    }

    /**
     * onLastPositionVisible is posted when the last real item comes into view during a downward
     * scroll. onDistanceConformRemind is posted when the remaining scroll distance is at or below
     * distanceForNotify.
     */
    interface OnPreloadListener {
        fun onLastPositionVisible()
        fun onDistanceConformRemind()
    }

    interface OnItemClickListener {
        fun onItemClick(vh: ViewHolder, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(vh: ViewHolder, position: Int)
    }

    /**
     * These notifiers are called after header or footer add, remove and visibility calls, with the
     * wrapper's new count. They are not called for views buffered before an adapter exists.
     */
    interface HeaderChangeNotifier {
        fun onHeaderChange(count: Int)
    }

    interface FooterChangeNotifier {
        fun onFooterChange(count: Int)
    }

    /**
     * These are public mutable lists. Callers register a notifier by adding to the list directly.
     */
    val headerChangeNotifier = ArrayList<HeaderChangeNotifier>()
    val footerChangeNotifier = ArrayList<FooterChangeNotifier>()

    companion object {
        const val ERR_TYPE_EMPTY = 0 // 空数据预制错误类型

        // Goes to SmartAdapter's companion-level registerErrorView rather than to this view's
        // adapter, so it needs no adapter to be set.
        fun registerErrorView(errType: Int, resId: Int) {
            SmartAdapter.registerErrorView(errType, resId, null)
        }

        fun registerErrorView(errType: Int, resId: Int, initializer: ErrorViewInitializer?) {
            SmartAdapter.registerErrorView(errType, resId, initializer)
        }
    }
}
