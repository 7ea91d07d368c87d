/*
 * Shows each IconItem's icon in a list row and gives the row at selectedIndex a different
 * background, so one item reads as selected; getSelectedType returns that item's type.
 */
package com.tool.newtool189.ui.adapter

import android.content.Context
import com.tool.newtool189.model.IconItem
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.zxfzsq.bjtt.R

class IconAdapter(context: Context, list: MutableList<IconItem>?, itemLayoutId: Int) :
    BaseRecylerAdapter<IconItem>(context, list, itemLayoutId) {
    var context: Context = context
    var selectedIndex = 0


    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        holder.setImageResource(R.id.iv, mDatas[position].iconRes)
        holder.getImageView(R.id.iv).setBackgroundResource(
            if (selectedIndex == position) R.mipmap.ic_zx_bg_02 else R.mipmap.ic_zx_bg_01
        )
    }

    /**
     * Indexes mDatas directly, so an empty list or a selectedIndex past the end throws.
     */
    fun getSelectedType(): Int = mDatas[selectedIndex].type

}
