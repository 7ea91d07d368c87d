/*
 * Stand-in for the maker's common library (see BaseRecylerAdapter.kt): a row's views by id.
 */
package com.viterbi.common.base

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MyRecylerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun getImageView(viewId: Int): ImageView = itemView.findViewById(viewId)

    fun setImageResource(viewId: Int, resId: Int) = getImageView(viewId).setImageResource(resId)
}
