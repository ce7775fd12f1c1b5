/*
 * An ArrayList that reports its own mutations to ObservableList callbacks through a
 * ListChangeRegistry. Each mutating override first performs the ArrayList operation, then sends an
 * insertion, removal or change notice for the affected range. reset swaps all contents and sends a
 * single general change.
 */
package org.valdarix.common.adapter

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList

/**
 * 观察数据变化的集合
 * removeAt 补全移除时的回调
 */
class ObservableArrayList<T> : ArrayList<T>(), ObservableList<T> {
    /**
     * The field is transient, so it is null after Java deserialization; every notify path checks
     * for null, and adding a callback recreates the registry.
     */
    @Transient
    private var mListeners: ListChangeRegistry?= ListChangeRegistry()

    override val size: Int get() = super.size

    /**
     * remove(element) goes through here, so each removed element sends exactly one removal notice.
     */
    override fun removeAt(index: Int): T {
        val obj = super.removeAt(index)
        this.notifyRemove(index, 1)
        return obj
    }

    override fun addOnListChangedCallback(listener: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        if (this.mListeners == null) {
            this.mListeners = ListChangeRegistry()
        }
        this.mListeners!!.add(listener)
    }

    override fun removeOnListChangedCallback(listener: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        if (this.mListeners != null) {
            this.mListeners!!.remove(listener)
        }
    }

    override fun add(element: T): Boolean {
        super.add(element)
        // The new element sits at size - 1; with size 3 after adding, this notifies index 2 with a
        // count of 1.
        this.notifyAdd(this.size - 1, 1)
        return true
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        this.notifyAdd(index, 1)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val oldSize = this.size
        val added = super.addAll(elements)
        if (added) {
            // The count comes from the size difference. For example, adding 3 items to a list of 4
            // notifies start 4 with count 3; nothing is sent when nothing was added.
            this.notifyAdd(oldSize, this.size - oldSize)
        }

        return added
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val added = super.addAll(index, elements)
        if (added) {
            this.notifyAdd(index, elements.size)
        }

        return added
    }

    override fun clear() {
        val oldSize = this.size
        super.clear()
        // Clearing an already empty list sends nothing.
        if (oldSize != 0) {
            this.notifyRemove(0, oldSize)
        }

    }

    override fun remove(element: T): Boolean {
        val index = this.indexOf(element)
        if (index >= 0) {
            this.removeAt(index)
            return true
        } else {
            return false
        }
    }

    override fun set(index: Int, element: T): T {
        val previous = super.set(index, element)
        if (this.mListeners != null) {
            // Replacing an element is reported as one change, not as a removal plus an insertion.
            this.mListeners!!.notifyChanged(this, index, 1)
        }

        return previous
    }

    protected override fun removeRange(fromIndex: Int, toIndex: Int) {
        super.removeRange(fromIndex, toIndex)
        // The range is half-open, so removing from 2 to 5 reports 3 items removed at 2.
        this.notifyRemove(fromIndex, toIndex - fromIndex)
    }

    private fun notifyAdd(start: Int, count: Int) {
        if (this.mListeners != null) {
            this.mListeners!!.notifyInserted(this, start, count)
        }

    }

    private fun notifyRemove(start: Int, count: Int) {
        if (this.mListeners != null) {
            this.mListeners!!.notifyRemoved(this, start, count)
        }

    }

    /**
     * Uses the super methods, so no per-item notices are sent, only one notifyChanged at the end;
     * null leaves the list empty.
     */
    fun reset(elements: Collection<T>?) {
        super.clear()
        if (elements != null) {
            super.addAll(elements)
        }

        if (this.mListeners != null) {
            this.mListeners!!.notifyChanged(this)
        }

    }
}
