/*
 * Shows a paged, pull-to-refresh list of saved delivery addresses and returns the one the user
 * taps. initView copies the customer and product ids from the launching intent into the view
 * model, then wires PullListController to the recycler view and starts a first load. Each page the
 * view model publishes on addressList is handled by onAddressListLoaded. A tap sends back the
 * chosen AddressResp with RESULT_OK, and the add button opens AddressSaveActivity, whose RESULT_OK
 * reply reloads the list through fetchAddresses(true).
 */
package com.wellatra.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellatra.base.R
import com.wellatra.base.mvvm.MvvmBaseActivity
import com.wellatra.base.vo.response.AddressListResp
import com.wellatra.base.vo.response.AddressResp
import com.wellatra.components.refresh.PullRecyclerView
import unnamed.AddressAdapter
import unnamed.AddressListBinding
import unnamed.AddressListViewModel
import unnamed.BaseBindingAdapter
import unnamed.DrawableUtil
import unnamed.PullListController

/**
 * 收货地址列表。
 */
class AddressListActivity : MvvmBaseActivity<AddressListBinding, AddressListViewModel>(), BaseBindingAdapter.OnItemClickListener<AddressResp> {
    private val pageHelper by lazy { PullListController.create(this) }
    private val adapter by lazy {
        AddressAdapter().apply { setListener(this@AddressListActivity) }
    }

    /**
     * Runs once for each page the view model emits. On the controller's first page, old rows are
     * dropped and the refresh indicator is stopped. A page shorter than pageSize marks the end: 7
     * rows with a pageSize of 10 passes true to loadMoreComplete. A null addressList skips both
     * the item step and the load-more step.
     */
    fun onAddressListLoaded(resp: AddressListResp) {
        if (pageHelper.isFirstPage) {
            adapter.clear()
            binding.recyclerView.refreshComplete()
        }
        resp.addressList?.also { list ->
            adapter.setItems(list)
            binding.recyclerView.loadMoreComplete(list.size < pageHelper.pageSize)
        }
        if (adapter.itemCount == 0) pageHelper.setShowFooter(true)
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops the pull-to-refresh indicator whenever a message is shown, so it does not keep running
     * after a request that ends in a message.
     */
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        binding.recyclerView.refreshComplete()
    }

    override fun getLayoutId(): Int = R.layout.activity_address_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = AddAddressClickHandler()
        // Absent extras read as 0. selected_address arrives here as a Long id, but onItemClick
        // sends the full AddressResp back under the same key.
        intent?.also { intent ->
            viewModel.customerWid = intent.getLongExtra("customer_wid", 0L)
            viewModel.productId = intent.getLongExtra("product_id", 0L)
            viewModel.productInstanceId = intent.getLongExtra("product_instance_id", 0L)
            viewModel.productVersionId = intent.getLongExtra("product_version_id", 0L)
            viewModel.selectedAddressId = intent.getLongExtra("selected_address", 0L)
        }
        initNaviBar()
        initRecyclerView()
    }

    override fun initData() {
        viewModel.addressList.observe(this) { onAddressListLoaded(it) }
    }

    private fun loadNextPage() {
        viewModel.fetchAddresses(false)
    }

    private fun initRecyclerView() {
        // Set before the first load so that the row matching the incoming id is marked as soon as
        // items appear.
        adapter.setSelectedId(viewModel.selectedAddressId)
        pageHelper.setupWithDivider(binding.recyclerView, false).apply {
            setShowFooter(true)
            setHasMore(false)
            setPullRefreshEnabled(true)
            setEmptyView(R.layout.common_address_list_empty)
            setAdapter(adapter)
            setLoadingListener(object : PullRecyclerView.LoadingListener {
                override fun onRefresh() {
                    refreshData()
                }

                override fun onLoadMore() {
                    loadNextPage()
                }
            })
            refresh()
        }
        binding.recyclerView.setNoMore(true)
    }

    private fun initNaviBar() {
        mNaviBarHelper.setTitle("收货地址")
        DrawableUtil.setRoundedBackground(binding.listContainer, 8f, resources.getColor(R.color.components_color_white_bg))
    }

    /**
     * Marks the tapped row, records its id in the view model and returns it with RESULT_OK before
     * finishing.
     */
    override fun onItemClick(t: AddressResp, position: Int) {
        adapter.setSelectedId(t.addressId)
        viewModel.selectedAddressId = t.addressId
        adapter.notifyDataSetChanged()
        Intent().also {
            it.putExtra("selected_address", t)
            setResult(RESULT_OK, it)
        }
        finish()
    }

    private fun refreshData() {
        viewModel.fetchAddresses(true)
    }

    /**
     * Bound to the layout as its handler. The add screen receives only customer_wid, and 274 is
     * the request code that onActivityResult matches.
     */
    inner class AddAddressClickHandler {
        fun openAddAddress(view: View) {
            Intent(this@AddressListActivity, AddressSaveActivity::class.java).also {
                it.putExtra("customer_wid", viewModel.customerWid)
                startActivityForResult(it, 274)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 274 && resultCode == RESULT_OK) {
            refreshData()
        }
    }
}
