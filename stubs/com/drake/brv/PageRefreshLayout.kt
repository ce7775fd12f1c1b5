// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * A SmartRefreshLayout with lambda listeners that also preloads: when the user scrolls a list
 * inside it to within [setPreloadIndex] items of the end, the load-more callback runs before the
 * footer shows. The callers keep their own page index and finish each load as usual.
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private var preloadIndex = 3
    private var preloading = false
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    /** Load more once no more than [index] items are left below the last visible one. */
    fun setPreloadIndex(index: Int) {
        preloadIndex = index
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        // A footer load that starts while a preload is running waits for that preload's finish.
        setOnLoadMoreListener { if (!preloading) block() }
        return this
    }

    override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): RefreshLayout {
        preloading = false
        return super.finishLoadMore(delayed, success, noMoreData)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        forEachRecyclerView(this) { it.addOnScrollListener(preloadListener) }
    }

    private val preloadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0 || preloading || loadMoreBlock == null) return
            if (!mEnableLoadMore || mFooterNoMoreData || state != RefreshState.None) return
            val lm = recyclerView.layoutManager ?: return
            val last = when (lm) {
                is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: return
                else -> return
            }
            if (last != RecyclerView.NO_POSITION && lm.itemCount - 1 - last <= preloadIndex) {
                preloading = true
                loadMoreBlock?.invoke(this@PageRefreshLayout)
            }
        }
    }

    private fun forEachRecyclerView(view: View, action: (RecyclerView) -> Unit) {
        if (view is RecyclerView) action(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) forEachRecyclerView(view.getChildAt(i), action)
    }
}
