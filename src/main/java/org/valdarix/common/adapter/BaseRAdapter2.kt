/*
 * A RecyclerView adapter that mirrors an ObservableArrayList into its own list and inflates one
 * data-binding layout per row, leaving only onDataBinding to subclasses. Every change the source
 * list reports runs a DiffUtil pass between the mirror and the source, then replaces the mirror
 * and dispatches the computed updates. When a lifecycle owner is present (by default the context,
 * if it is one), ON_DESTROY removes the list callback and the observer. Attached to a
 * SmartRecyclerView, it keeps that view's header count in sync through a notifier that is added on
 * attach and removed on detach.
 */
package org.valdarix.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.valdarix.common.recyclerview.SmartRecyclerView

/*
 * 极简写法，省略了holder构建，统一使用BindingViewHolder
 */
abstract class BaseRAdapter2<T, DB : ViewDataBinding>(
    var mContext: Context,
    private val resId: Int,
    var source: ObservableArrayList<T>, //data source
    lifeCircleOwner: LifecycleOwner? = if (mContext is LifecycleOwner) mContext else null
) : RecyclerView.Adapter<BindingViewHolder<T, DB>>(), LifecycleEventObserver {

    /**
     * The list the adapter actually shows; every position refers to it, and it is the old side of
     * each diff until applyChange refills it from source.
     */
    var dataList = ArrayList<T>() //computed list
    var headerCount = 0 //header count

    /**
     * 比较新旧集合的回调
     */
    private var callback: DiffUtil.Callback = MyCallback(dataList, source)

    /**
     * Assigned in init and kept as a field so the same instance can be removed from source on
     * ON_DESTROY.
     */
    private lateinit var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<T>>

    /**
     * 应用数据变化
     */
    private fun applyChange() {
        // The callback holds references to dataList and source themselves, so it compares the
        // current mirror with the current source; it must run before the mirror is overwritten.
        // For example, mirror [a, b] and source [a, c, b] give one insertion at 1.
        val result = DiffUtil.calculateDiff(callback)//比较新旧集合变化
        with(dataList) {
            clear()
            addAll(source)
        }
        // Dispatched only after the mirror holds the new contents, so rows rebound during the
        // update read the new items.
        result.dispatchUpdatesTo(this@BaseRAdapter2) //流水线变化
    }

    init {
        // The initial copy lets the first layout show existing items without a diff.
        if (source.size > 0) dataList.addAll(source)
        //注册观察者销毁时移除监听
        lifeCircleOwner?.lifecycle?.addObserver(this)
        //监听数据变化
        listChangedCallback =
            object : ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
                // Every kind of change takes the same path: a full diff of the whole list,
                // ignoring the positions that are passed in.
                override fun onChanged(sender: ObservableArrayList<T>) {
                    applyChange()
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
                    applyChange()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    applyChange()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
                    applyChange()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<T>?, positionStart: Int, itemCount: Int) {
                    applyChange()
                }
            }
        source.addOnListChangedCallback(listChangedCallback)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T, DB> {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: DB = DataBindingUtil.inflate(LayoutInflater.from(mContext), resId, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * 根据位置拿到指定的item
     */
    fun getItem(position: Int): T {
        return dataList[position]
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T, DB>, position: Int) {
        onDataBinding(holder.vb, getItem(position), position)
    }

    /*
     * 数据绑定
     * position 元素位置，not including header view
     */
    abstract fun onDataBinding(dataBinding: DB, item: T, position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView is SmartRecyclerView) {
            // The header count is only stored here; the notifier below keeps it current.
            headerCount = recyclerView.headersCount
            recyclerView.headerChangeNotifier.add(headerChangeNotifier)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (recyclerView is SmartRecyclerView)
            // Removing the notifier stops a detached view from still holding and calling this
            // adapter.
            recyclerView.headerChangeNotifier.remove(headerChangeNotifier)

    }

    /*
     * 监听Header数量变化
     */
    private val headerChangeNotifier = object : SmartRecyclerView.HeaderChangeNotifier {
        override fun onHeaderChange(headerCount: Int) {
            this@BaseRAdapter2.headerCount = headerCount
        }
    }

    /*
     *增删改操作
     */
    // 往数据集的指定位置添加一个元素，添加到集合头部或尾部
    fun addData(t: T, toLast: Boolean = true) {
        // These edit methods change only dataList, not source, so the next change on source
        // replaces dataList with the source contents.
        if (toLast) {
            val position = dataList.size
            dataList.add(t)
            this@BaseRAdapter2.notifyItemInserted(position)
        } else {
            dataList.add(0, t)
            this@BaseRAdapter2.notifyItemInserted(0)
        }
    }

    // 往数据集的指定位置添加一个元素
    fun addData(t: T, position: Int) {
        // position may equal the size, which appends; any other out-of-range value is ignored
        // without notice.
        if (position in 0..dataList.size) {
            dataList.add(position, t)
            this@BaseRAdapter2.notifyItemInserted(position)
        }
    }

    // 往数据集的尾部添加列表数据
    fun addDataList(collection: Collection<T>) {
        val position = dataList.size
        dataList.addAll(collection)
        this@BaseRAdapter2.notifyItemRangeInserted(position, collection.size)
    }

    // 删除数据集中的指定数据
    fun removeData(t: T) {
        // indexOf uses equals, so only the first equal element is removed.
        val position = dataList.indexOf(t)
        if (position >= 0) {
            dataList.remove(t)
            this@BaseRAdapter2.notifyItemRemoved(position)
        }
    }

    // 删除数据集中的指定位置的数据
    fun removeData(position: Int) {
        // Only 0 to size - 1 is accepted; other positions do nothing.
        if (position in 0..dataList.size - 1) {
            dataList.removeAt(position)
            this@BaseRAdapter2.notifyItemRemoved(position)
        }
    }

    //清空数据
    fun clearData() {
        val size = dataList.size
        dataList.clear()
        // The old size is captured first; on an empty list this notifies a range of zero items.
        this@BaseRAdapter2.notifyItemRangeRemoved(0, size)
    }

    /**
     * Diff rules by position: DiffModel pairs match on getItemId, and any other pair must be
     * equal.
     */
    private class MyCallback(
        private val oldList: List<*>,
        private val newList: List<*>
    ) : DiffUtil.Callback() {

        // 返回旧数据长度
        override fun getOldListSize(): Int {
            return oldList.size
        }

        // 返回新数据长度
        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * 判断两个对象是否相同,相同(true)时在进入areContentsTheSame()方法判断内容是否相同
         *
         *  此方法的两个值为old集合与new集合实例，item对象都必须实现 hashCode() equals() 相应的方法，
         *  如果不是此对象需继承[org.valdarix.common.adapter.DiffModel]
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Two DiffModel items with the same id count as the same row even when their other
            // fields differ, and that case reaches areContentsTheSame as a change.
            return if (oldItem is org.valdarix.common.adapter.DiffModel && newItem is org.valdarix.common.adapter.DiffModel) {
                oldItem.getItemId() == newItem.getItemId()
            } else {
                oldItem == newItem
            }
        }

        /**
         * 当 areItemsTheSame 返回true时调用，用于判断数据是否相等 判断对象指定的数据，如果返回false则调用 getChangePayload()
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // For items that are not DiffModel, areItemsTheSame already required equality, so this
            // is true whenever it is reached.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The parameter source shadows the list property, which is why the list is reached
            // through this@BaseRAdapter2.
            Lifecycle.Event.ON_DESTROY -> {
                // Removes this adapter as a lifecycle observer and the callback on source.
                source.lifecycle.removeObserver(this)
                this@BaseRAdapter2.source.removeOnListChangedCallback(listChangedCallback)
            }
        }
    }

}
