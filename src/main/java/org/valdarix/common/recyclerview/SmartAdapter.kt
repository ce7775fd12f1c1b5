/*
 * Wraps another RecyclerView adapter, places header views before its items and footer views after
 * them, or swaps its items for a single error view. Headers and footers each keep two lists: an
 * "all" list with every registered view and a visible list that the position math reads, and the
 * visibility setters move entries between them. Headers, footers and error views get negative view
 * types counted from separate bases, so getItemViewType and onCreateViewHolder can tell them apart
 * from realAdapter's types. An error layout is looked up in this instance's registry first and
 * then in the companion's shared one. A type must be registered before showErrorView will display
 * it.
 */
package org.valdarix.common.recyclerview

import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.ArrayList
import org.valdarix.common.ext.log
import org.valdarix.common.recyclerview.SmartRecyclerView.ErrorViewInitializer
import org.valdarix.common.recyclerview.SmartRecyclerView.LifeCircleErrorViewInitializer

internal class SmartAdapter(
    private val smartRecyclerView: SmartRecyclerView,
    val realAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set only in onAttachedToRecyclerView. It decides which LayoutParams the header, footer and
     * error holders receive.
     */
    private var isStaggeredGrid = false
    private var showErrorView: Boolean = false
    private var showErrorViewWithHeader: Boolean = false
    /**
     * Key into the error registries. The error item's view type is this value plus
     * BASE_ERROR_VIEW_TYPE.
     */
    private var showingErrorType: Int = 0

    /**
     * Per-instance registries, filled by registerErrorViewPrivate and checked before the
     * companion's shared ones.
     */
    private val mErrorResIdContainer = SparseIntArray()
    private val mErrorViewInitializerContainer = SparseArray<ErrorViewInitializer>()


    /**
     * Caches one error view per error type. The view is either supplied through
     * showErrorView(errType, view, withHeader) or inflated on first use in onCreateViewHolder.
     */
    var mErrorViews = SparseArray<ViewInfo>()
    /**
     * Visible headers in display order. mAllHeaderViews below holds every registered header, and
     * onCreateViewHolder resolves types against it.
     */
    var mHeaderViews: MutableList<ViewInfo> = mutableListOf()
    var mFooterViews: MutableList<ViewInfo> = mutableListOf()

    var mAllHeaderViews: MutableList<ViewInfo> = mutableListOf()
    var mAllFooterViews: MutableList<ViewInfo> = mutableListOf()


    fun addHeaderView(view: View?) {
        view?.let {
            val headerInfo = ViewInfo()
            headerInfo.view = view
            // Each new type is one more than the last registered header's type, starting at -1024.
            // For example, with -1024 and -1023 registered, the next header gets -1022. Because
            // ViewInfo equality compares only the view, adding the same view twice is ignored.
            headerInfo.viewType = (mAllHeaderViews.lastOrNull()?.viewType ?: BASE_HEADER_VIEW_TYPE - 1) + 1
            if (!mAllHeaderViews.contains(headerInfo)) {
                mAllHeaderViews.add(headerInfo)
                mHeaderViews.add(headerInfo)
                notifyDataSetChanged()
            }
        }
    }

    fun removeHeader(header: View?) {
        // The new ViewInfo has no type, but equality is by view alone, so it still matches the
        // registered entry in both lists.
        val headerInfo = ViewInfo()
        headerInfo.view = header
        mHeaderViews.remove(headerInfo)
        mAllHeaderViews.remove(headerInfo)
        notifyDataSetChanged()
    }

    /** 添加底部视图
     * @param view
     */
    fun addFooterView(view: View?) {
        view?.let {
            val footerInfo = ViewInfo()
            footerInfo.view = view
            footerInfo.viewType = (mAllFooterViews.lastOrNull()?.viewType ?: BASE_FOOTER_VIEW_TYPE - 1) + 1
            if (!mAllFooterViews.contains(footerInfo)) {
                mAllFooterViews.add(footerInfo)
                mFooterViews.add(footerInfo)
                notifyDataSetChanged()
            }
        }
    }

    fun removeFooter(header: View?) {
        val footerInfo = ViewInfo()
        footerInfo.view = header
        mFooterViews.remove(footerInfo)
        mAllFooterViews.remove(footerInfo)
        notifyDataSetChanged()
    }

    fun getHeadersView(): List<View> {
        val result = ArrayList<View>(headersCount)
        for (info in mHeaderViews) {
            // The non-null assertion holds because entries only ever come from
            // addHeaderView/addFooterView, which skip null views.
            result.add(info.view!!)
        }
        return result
    }

    fun getFootersView(): List<View> {
        val result = ArrayList<View>(headersCount)
        for (info in mFooterViews) {
            result.add(info.view!!)
        }
        return result
    }

    /**
     * Replaces the visible list as a whole. Showing restores every registered footer in
     * registration order, and hiding empties the list. Nothing happens if no footers are
     * registered.
     */
    fun setFooterVisibility(shouldShow: Boolean) {
        if (mAllFooterViews.isEmpty()) {
            return
        }
        mFooterViews.clear()
        if (shouldShow) {
            mFooterViews.addAll(mAllFooterViews)
        }
        notifyDataSetChanged()
    }

    fun setHeaderVisibility(shouldShow: Boolean) {
        if (mAllHeaderViews.isEmpty()) {
            return
        }
        mHeaderViews.clear()
        if (shouldShow) {
            mHeaderViews.addAll(mAllHeaderViews)
        }
        notifyDataSetChanged()
    }

    /**
     * headerPosition indexes mAllHeaderViews, which is registration order, not the visible list.
     */
    fun setHeaderVisibility(headerPosition: Int, shouldShow: Boolean) {
        if (headerPosition >= mAllHeaderViews.size || headerPosition < 0) {
            return
        }
        if (shouldShow) {
            val headerInfo = mAllHeaderViews[headerPosition]
            if (mHeaderViews.contains(headerInfo)) {
                return
            }
            val size = mHeaderViews.size
            var count = 0
            // The insert index is the number of visible headers with a smaller type. Types grow
            // with registration, so this keeps registration order. Example: types -1024, -1023 and
            // -1022 with -1024 and -1022 visible; showing -1023 gives count 1, so it is inserted
            // at index 1 and adapter position 1.
            for (i in 0 until size) {
                if (mHeaderViews[i].viewType < headerInfo.viewType) {
                    count++
                }
            }
            mHeaderViews.add(count, headerInfo)
            notifyItemInserted(count)
        } else {
            val headerInfo = mAllHeaderViews[headerPosition]
            val index = mHeaderViews.indexOf(headerInfo)
            if (index != -1) {
                mHeaderViews.remove(headerInfo)
                notifyItemRemoved(index)
            }
        }
    }

    fun setFooterVisibility(footerPosition: Int, shouldShow: Boolean) {
        if (footerPosition >= mAllFooterViews.size || footerPosition < 0) {
            return
        }
        if (shouldShow) {
            val footerInfo = mAllFooterViews[footerPosition]
            if (mFooterViews.contains(footerInfo)) {
                return
            }
            val size = mFooterViews.size
            var count = 0
            for (i in 0 until size) {
                if (mFooterViews[i].viewType < footerInfo.viewType) {
                    count++
                }
            }
            mFooterViews.add(count, footerInfo)
            // A footer's adapter position comes after all visible headers and all realAdapter
            // items. Example: 2 headers, 10 items and footer index 1 give position 13.
            notifyItemInserted(headersCount + (realAdapter?.itemCount ?: 0) + count)
        } else {
            val footerInfo = mAllFooterViews[footerPosition]
            val index = mFooterViews.indexOf(footerInfo)
            if (index != -1) {
                mFooterViews.remove(footerInfo)
                notifyItemRemoved(headersCount + (realAdapter?.itemCount ?: 0) + index)
            }
        }
    }

    val headersCount: Int
        get() = mHeaderViews.size

    val footersCount: Int
        get() = mFooterViews.size

    @JvmOverloads
    fun showErrorView(errType: Int, showErrorViewWithHeader: Boolean = false) {
        // A zero lookup means no layout is registered in either registry. The three-argument
        // overload passes through here too, so a supplied view alone does not make a type
        // showable.
        if (mErrorResIdContainer.get(errType) == 0 && errorResIdContainer.get(errType) == 0) {
            val error =
                String.format(
                    "Error type %s does not in the container, please register it and the " +
                            "corresponding layout resource id.", errType
                )
            Log.w("SmartAdapter", error)
            return
        }
        this.showingErrorType = errType
        this.showErrorView = true
        this.showErrorViewWithHeader = showErrorViewWithHeader

        // A full refresh is used because the item count and every position change when switching
        // to the error layout.
        notifyDataSetChanged()
    }

    fun showErrorView(errType: Int, view: View?, withHeader: Boolean) {
        val viewInfo = ViewInfo()
        viewInfo.view = view
        // This matches the type getItemViewType reports for the error position, so
        // onCreateViewHolder reuses this view instead of inflating one.
        viewInfo.viewType = errType + BASE_ERROR_VIEW_TYPE
        mErrorViews.put(errType, viewInfo)
        showErrorView(errType, withHeader)
    }

    /**
     * Notifies a lifecycle initializer before clearing the flags and refreshing. Returns whether
     * an error view was showing.
     */
    fun hideErrorView(): Boolean {

        if (showErrorView) {
            // Only the per-instance initializer is consulted here, so initializers registered in
            // the companion never get this callback.
            onErrorViewVisibleChanged(
                showingErrorType,
                mErrorViews.get(showingErrorType)?.view, false)

            showErrorView = false
            showErrorViewWithHeader = false

            notifyDataSetChanged()
            return true
        }
        return false
    }

    /**
     * Same state change as hideErrorView but without notifyDataSetChanged, so the caller must
     * trigger the refresh.
     */
    fun setHideErrorView() {
        if (showErrorView) {
            onErrorViewVisibleChanged(
                showingErrorType,
                mErrorViews.get(showingErrorType)?.view, false
            )

            showErrorView = false
            showErrorViewWithHeader = false
        }
    }

    @JvmOverloads
    fun registerErrorViewPrivate(
        errType: Int, @LayoutRes resId: Int,
        initializer: ErrorViewInitializer? = null
    ) {
        // A zero resId is not stored, since SparseIntArray.get returns 0 for absent keys and
        // showErrorView treats 0 as unregistered.
        if (resId != 0) mErrorResIdContainer.put(errType, resId)
        if (initializer != null) mErrorViewInitializerContainer.put(errType, initializer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The lookup uses the same list as isHeader, so first always finds a match when this
        // branch is taken.
        if (isHeader(viewType)) {
            // The view type is looked up in the full header registry.
            return onCreateHeaderFooterViewHolder(mAllHeaderViews.first { it.viewType == viewType }.view!!)
        }

        if (isFooter(viewType)) {
            return onCreateHeaderFooterViewHolder(mAllFooterViews.first { it.viewType == viewType }.view!!)
        }

        // Load Error View
        if (isErrorView(viewType)) {
            // The first time a type is shown, its layout is inflated and cached. Later holders
            // reuse the same View instance.
            var viewInfo = mErrorViews.get(showingErrorType)
            val view: View
            if (viewInfo == null) {
                val idSearchMine = mErrorResIdContainer.get(showingErrorType)
                val idSearchGlobal = errorResIdContainer.get(showingErrorType)
                // The instance id takes priority. At least one id is non-zero, because this branch
                // needs showErrorView to be true, which is only set after that check passes.
                val viewUseRes = if (idSearchMine != 0) idSearchMine else idSearchGlobal
                view = LayoutInflater.from(smartRecyclerView.context)
                    .inflate(viewUseRes, parent, false)
                viewInfo = ViewInfo()
                viewInfo.view = view
                viewInfo.viewType = showingErrorType + BASE_ERROR_VIEW_TYPE
                mErrorViews.put(showingErrorType, viewInfo)
            } else {
                view = viewInfo.view!!
            }

            var initializer = mErrorViewInitializerContainer.get(showingErrorType)
            // The instance initializer overrides the companion's. It runs on every holder
            // creation, including for cached views.
            initializer = initializer ?: errorViewInitializerContainer.get(showingErrorType)

            initializer?.initView(view)

            return onCreateErrorViewHolder(view)
        }

        // Every other type belongs to the wrapped adapter.
        return realAdapter!!.onCreateViewHolder(parent, viewType)
    }

    private fun isErrorView(viewType: Int): Boolean {
        // Only the currently shown type counts, so the type of a previously shown error is not
        // treated as an error view.
        return showErrorView && viewType == showingErrorType + BASE_ERROR_VIEW_TYPE
    }

    override fun getItemViewType(position: Int): Int {

        // The order of checks matters: headers first, then footers, then the error item, and
        // finally a real item shifted past the headers.
        if (isHeaderPosition(position)) {
            log("==========isHeaderPosition$position")
            return mHeaderViews[position].viewType
        }
        if (isFooterPosition(position)) {
            log("==========isFooterPosition$position")
            // The footer index is the position minus the visible headers minus the middle section,
            // which is 1 when an error is shown and realAdapter's count otherwise. Example: 2
            // headers and 10 items, position 12 gives footer 0. With an error view and headers,
            // position 3 gives 3-2-1=0.
            return mFooterViews[position - mHeaderViews.size - (if (showErrorView) 1 else (realAdapter?.itemCount ?: 0))].viewType
        }

        if (isErrorPosition(position)) {
            return BASE_ERROR_VIEW_TYPE + showingErrorType
        }

        return realAdapter!!.getItemViewType(position - mHeaderViews.size)
    }

    /**
     * The error view defaults to filling the list in both directions. In a staggered grid it
     * becomes full-span but keeps any width and height it already had.
     */
    private fun onCreateErrorViewHolder(view: View): RecyclerView.ViewHolder {
        if (isStaggeredGrid) {
            val oldParams = view.layoutParams
            val lp = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
            )
            if (oldParams != null) {
                lp.width = oldParams.width
                lp.height = oldParams.height
            }
            lp.isFullSpan = true
            view.layoutParams = lp
        } else {
            if (view.layoutParams == null) {
                view.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.MATCH_PARENT)
            }
        }
        // ViewHolder is abstract, and these items need no binding, so an empty subclass is enough.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Same as the error holder, but the height defaults to WRAP_CONTENT.
     */
    private fun onCreateHeaderFooterViewHolder(view: View): RecyclerView.ViewHolder {
        if (isStaggeredGrid) {
            val oldParams = view.layoutParams
            val lp = StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
            )
            if (oldParams != null) {
                lp.width = oldParams.width
                lp.height = oldParams.height
            }
            lp.isFullSpan = true
            view.layoutParams = lp
        } else {
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        }

        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers and footers are never rebound. Each bind of the error item reports it as visible
        // to a per-instance lifecycle initializer.
        if (isHeaderPosition(position) || isFooterPosition(position) || isErrorPosition(position)) {
            if (isErrorPosition(position))
                onErrorViewVisibleChanged(showingErrorType, holder.itemView, true)
        } else {
            // Real items sit after the visible headers, so the position is shifted back before
            // delegating.
            realAdapter!!.onBindViewHolder(holder, position - mHeaderViews.size)
        }
    }

    private fun onErrorViewVisibleChanged(showingErrorType: Int, errorView: View?, visible: Boolean) {
        val initializer = mErrorViewInitializerContainer.get(showingErrorType)
        if (initializer is LifeCircleErrorViewInitializer)
            initializer.onViewVisibleChanged(visible, errorView)
    }

    /**
     * Examples: an error without headers gives 1; an error with 2 headers and 1 footer gives 4; a
     * normal list with 2 headers, 10 items and 1 footer gives 13.
     */
    override fun getItemCount(): Int {
        if (showErrorView)
            return if (showErrorViewWithHeader)
                1 + headersCount + footersCount
            else
                1
        else return headersCount + (realAdapter?.itemCount ?: 0) + footersCount
    }

    fun isHeaderPosition(position: Int): Boolean {
        // While an error is shown without headers, no position counts as a header.
        return (!showErrorView || showErrorViewWithHeader)
                && position < mHeaderViews.size
    }

    /**
     * With a header-visible error, footers start right after the headers plus the single error
     * item. Otherwise they start after the headers plus all real items.
     */
    fun isFooterPosition(position: Int): Boolean {
        if (!showErrorView || showErrorViewWithHeader) {
            if (showErrorViewWithHeader) {
                if (position >= mHeaderViews.size + 1) return true
            } else {
                if (position >= mHeaderViews.size + (realAdapter?.itemCount ?: 0)) return true
            }
        }
        return false
    }

    /**
     * The error item sits at 0, or directly after the headers when they stay visible.
     */
    fun isErrorPosition(position: Int): Boolean {
        if (!showErrorView) return false
        return if (showErrorViewWithHeader)
            position == mHeaderViews.size
        else
            position == 0
    }

    /**
     * Checks every registered footer, including hidden ones.
     */
    private fun isFooter(viewType: Int): Boolean {

        // A type is a footer only when it belongs to a registered footer.
        return mAllFooterViews.any { it.viewType == viewType }
    }

    private fun isHeader(viewType: Int): Boolean {
        return mAllHeaderViews.any { it.viewType == viewType }
    }

    /**
     * Attach and detach are forwarded so the wrapped adapter sees the same lifecycle.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        realAdapter?.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Headers, footers and the error view span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isHeaderPosition(position)
                        || isFooterPosition(position)
                        || isErrorPosition(position)
                    ) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        if (layoutManager is StaggeredGridLayoutManager) {
            // Read by the holder factories above, which run only after the adapter is attached.
            isStaggeredGrid = true
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        realAdapter?.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Equality and hash use only the view, ignoring viewType. This lets the list operations find
     * an entry by its view.
     */
    internal inner class ViewInfo {
        var view: View? = null
        var viewType: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val viewInfo = other as ViewInfo
            return view == viewInfo.view
        }

        override fun hashCode(): Int {
            return if (view != null) view!!.hashCode() else 0
        }
    }

    companion object {
        /**
         * Bases for the negative view-type ranges. Header and footer types count up from their
         * base, and error types add the error key to -4096.
         */
        private const val BASE_HEADER_VIEW_TYPE = -1024
        private const val BASE_FOOTER_VIEW_TYPE = -2048
        private const val BASE_ERROR_VIEW_TYPE = -4096

        /**
         * Shared by every SmartAdapter and consulted only after an instance's own registry has no
         * entry.
         */
        private val errorResIdContainer = SparseIntArray()
        private val errorViewInitializerContainer = SparseArray<ErrorViewInitializer>()

        @JvmOverloads
        fun registerErrorView(errType: Int, @LayoutRes resId: Int,
                              initializer: ErrorViewInitializer? = null) {
            // Unlike registerErrorViewPrivate, a resId of 0 is stored as given, and lookups then
            // treat the type as unregistered.
            errorResIdContainer.put(errType, resId)
            if (null != initializer)
                errorViewInitializerContainer.put(errType, initializer)
        }
    }
}
