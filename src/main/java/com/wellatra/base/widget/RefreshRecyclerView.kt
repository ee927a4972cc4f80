/*
 * A pull-to-refresh list that tracks a page number with a fixed page size of 20. It keeps rows in
 * mData and hands them to an adapter that must be a ListAdapter. init has to run after the
 * listeners and adapter are set, because it enables refresh and load-more only when their
 * listeners exist. Refresh goes back to page 1, and load-more asks its listener for the next page.
 * The caller answers with refreshData, or with loadFailure to undo the page step. editData lets
 * subclasses adjust mData before it reaches the adapter.
 */
package com.wellatra.base.widget

import android.content.Context
import android.util.AttributeSet

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.wellatra.base.R
import com.wellatra.common.widget.refresh.LayoutManager.FixedLinearLayoutManager
import com.wellatra.common.widget.refresh.PullRecyclerView
import com.wellatra.common.widget.refresh.PullRecyclerView.OnRefreshListener

import unnamed.DimensionListener
import unnamed.ListAdapter

/**
 * 使用默认LayoutManager
 */
open class RefreshRecyclerView<T> @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    PullRecyclerView(context!!, attrs, defStyle) {

    private var page = 1
    private val pageSize = 20
    var mData: ArrayList<T> = ArrayList()
    private var onRefreshListener: OnRefreshListener? = null
    private var onLoadMoreListener: DimensionListener? = null
    var mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    fun init() {
        // Keeps a layout manager set earlier; otherwise it installs a vertical fixed linear one.
        layoutManager = layoutManager ?: FixedLinearLayoutManager(context)
        (layoutManager as? FixedLinearLayoutManager)?.apply {
            orientation = LinearLayoutManager.VERTICAL //默认垂直滚
        }
        setEmptyView(View.inflate(context, R.layout.common_empty_view_list, null))
        // Falls back to the adapter already attached to the view.
        mAdapter = mAdapter ?: adapter
        setLoadingMoreEnabled(onLoadMoreListener != null)
        setPullRefreshEnabled(onRefreshListener != null)
        setLoadingListener(object : PullRecyclerView.LoadingListener {
            override fun onRefresh() {
                page = 1//刷新页面永远都是第一页
                onRefreshListener?.onRefresh()
            }

            override fun onLoadMore() {
                // For example, after the first page this requests page 2 with size 20.
                page++
                onLoadMoreListener?.onDimensionChanged(page, pageSize)
            }
        })
    }

    open fun editData() {

    }

    fun loadFailure() {
        // Undoes the load-more increment so a retry asks for the same page; page 1 is never
        // lowered.
        if (page > 1)
            page--
        refreshComplete()
    }

    fun refreshData(data: List<T>) {
        // Page 1 replaces the contents, and later pages append to them.
        if (page == 1) {
            setData(data)
            setHideNoLoadMoreHint(false)
            editData()
            (mAdapter as ListAdapter<T>).setDatas(mData)
            mAdapter?.notifyDataSetChanged()
            refreshComplete()
        } else {
            mData.addAll(data)
            editData()
            setHideNoLoadMoreHint(false)
            (mAdapter as ListAdapter<T>).setDatas(mData)
            mAdapter?.notifyDataSetChanged()
            // A short page, such as 12 items against 20, signals that no more pages follow.
            loadMoreComplete(data.size < pageSize)
        }
    }

    fun resetPage() {
        page = 1
        // Swaps in a new empty list rather than clearing the current one.
        mData = ArrayList()
    }

    fun setData(data: List<T>) = apply {
        // Clears in place, so the same list object stays in mData.
        mData.clear()
        mData.addAll(data)
    }

    fun setRefreshListener(onRefreshListener: OnRefreshListener? = null) = apply {
        this.onRefreshListener = onRefreshListener
    }

    fun setLoadMoreListener(onLoadMoreListener: DimensionListener? = null) = apply {
        this.onLoadMoreListener = onLoadMoreListener
    }
}
