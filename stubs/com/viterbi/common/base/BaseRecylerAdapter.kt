/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: a
 * RecyclerView adapter that inflates one row layout per item and has convert() fill it.
 */
package com.viterbi.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecylerAdapter<T>(context: Context, list: MutableList<T>?, private val itemLayoutId: Int) :
    RecyclerView.Adapter<MyRecylerViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    protected val mDatas: MutableList<T> = list ?: ArrayList()

    /** Called with the position of a tapped row. */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    abstract fun convert(holder: MyRecylerViewHolder, position: Int)

    override fun getItemCount() = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylerViewHolder {
        val holder = MyRecylerViewHolder(inflater.inflate(itemLayoutId, parent, false))
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: MyRecylerViewHolder, position: Int) = convert(holder, position)
}
