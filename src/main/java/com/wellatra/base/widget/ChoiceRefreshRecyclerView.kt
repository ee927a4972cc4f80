/*
 * Keeps a single selection over a list of ChoiceBean items by storing the chosen index apart from
 * each item's flag. After each data load the parent calls editData, which re-marks only the item
 * at that index. A tap goes through onChoiceSingleItem, which toggles that item, clears every
 * other one and pushes the list to the adapter.
 */
package com.wellatra.base.widget

import android.content.Context
import android.util.AttributeSet

import unnamed.ChoiceBean
import unnamed.ListAdapter

/**
 * 使用默认LayoutManager，通常用于单选RecyclerView
 */
class ChoiceRefreshRecyclerView<T> @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RefreshRecyclerView<ChoiceBean<T>>(context!!, attrs, defStyle) {

    private var mSelectPosition: Int? =
        null//为了列表刷新，重新选中之前没有保留哪个Item，避免依靠isSelect

    /**
     * Runs after the parent has filled mData. For example, with mSelectPosition 2 only item 2 ends
     * up selected, and with null every item is cleared.
     */
    override fun editData() {
        super.editData()
        val list = mData.mapIndexed { index, it ->
            it.isSelected = index == mSelectPosition
            it
        }.toCollection(ArrayList(mData.size))
        mData = list
    }

    /**
     * Returns the data of the first selected item, or null when none is marked.
     */
    fun getSingleChoiceItem(): T? {
        mData.forEach {
            if (it.isSelected) {
                return it.data
            }
        }
        return null
    }

    /**
     * 选中或者取消选中条目，单选；
     */
    fun onChoiceSingleItem(position: Int) {
        // Reset first, so that deselecting or an index outside the list leaves no stored
        // selection.
        mSelectPosition = null
        val list = mData.mapIndexed { index, t ->

            if (position == index) { //找到那个点击的条目
                t.isSelected = !t.isSelected  //每点击一次更新一次状态
                mSelectPosition = if (t.isSelected) index else null
            } else {
                //单选模式需要把其他位置的数据的状态修改为 false
                t.isSelected = false
            }
            //注意这里可以取消选中。
            t
        }.toCollection(ArrayList(mData.size))
        mData = list
        //这里注意，让数据源和Adapter里面的一致
        (mAdapter as ListAdapter<ChoiceBean<T>>).setDatas(mData)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the index; it shows up after the next refreshData runs editData, not on the
     * current display.
     */
    fun setSelectPosition(selectPosition: Int?): ChoiceRefreshRecyclerView<T> {
        mSelectPosition = selectPosition
        return this
    }
}
