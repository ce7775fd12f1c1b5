package org.valdarix.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * T: item data class
 * vb: binding ViewDataBinding
 */
class BindingViewHolder<T, DB : ViewDataBinding>(var vb: DB) : RecyclerView.ViewHolder(vb.root)
