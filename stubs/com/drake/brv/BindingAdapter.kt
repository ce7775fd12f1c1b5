// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter driven by a list of models: each model's class is mapped to an item
 * layout, which is also the item's view type, and items are filled in by the [onBind] callback.
 */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout pickers for models whose class is exactly the key (subclasses do not match). */
    val typePool = HashMap<Class<*>, Any.(Int) -> Int>()

    /** Layout pickers for models that are instances of the key, tried in registration order. */
    private val interfacePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var bindListener: ((BindingViewHolder) -> Unit)? = null
    private val clickListeners = HashMap<Int, (BindingViewHolder, Int) -> Unit>()
    private var list: MutableList<Any?>? = null

    /** Models are stored as they are when they come in an ArrayList, otherwise copied into one. */
    var models: List<Any?>?
        get() = list
        @JvmName("assignModels")
        set(value) {
            @Suppress("UNCHECKED_CAST")
            list = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The model list for in-place changes; created empty when no models were set. */
    val mutable: MutableList<Any?>
        get() = list ?: ArrayList<Any?>().also { list = it }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Appends [models] to the current list. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val target = mutable
        val start = target.size
        target.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** Every model of type [M] uses [layout]. */
    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    /** [block] returns the layout for a model of type [M] and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        val type = M::class.javaObjectType
        if (type.isInterface) addInterfaceType(type, block as Any.(Int) -> Int)
        else typePool[type] = block as Any.(Int) -> Int
    }

    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    fun onBind(block: ItemHolder.() -> Unit) {
        bindListener = block
    }

    @JvmName("onBindListener")
    fun onBind(listener: (BindingViewHolder) -> Unit) {
        bindListener = listener
    }

    /** [block] runs with the clicked view's id when one of the views [ids] in an item is clicked. */
    fun onClick(@IdRes vararg ids: Int, block: ItemHolder.(Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    fun onClick(@IdRes id: Int, listener: (BindingViewHolder, Int) -> Unit) {
        clickListeners[id] = listener
    }

    @JvmName("onClickOf")
    fun @receiver:IdRes Int.onClick(block: ItemHolder.(Int) -> Unit) {
        clickListeners[this] = block
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = list!![position] ?: error("Null model at position $position")
        val picker = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("No layout registered for ${model.javaClass.name}")
        return model.picker(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        clickListeners.forEach { (id, listener) ->
            view.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener(holder, id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = list!![position]
        bindListener?.invoke(holder)
    }

    /**
     * The holder as the onBind and onClick lambdas see it. It leaves out [BindingViewHolder.model]
     * and [BindingViewHolder.context], so those names in the lambdas still mean the caller's own.
     */
    open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The model bound to this item. */
        @Suppress("PropertyName")
        var _data: Any? = null
            internal set

        /** The model's position in the adapter. */
        val modelPosition: Int
            get() = bindingAdapterPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V =
            itemView.findViewById(id) ?: error("No view with id $id in the item")
    }

    class BindingViewHolder(itemView: View) : ItemHolder(itemView) {
        val context: Context
            get() = itemView.context

        /** The bound model, untyped. */
        val model: Any?
            @JvmName("modelValue") get() = _data
    }
}
