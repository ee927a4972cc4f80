/*
 * Shows a paged list of saved identity records with pull-to-refresh and load-more, and returns the
 * one the user taps. The launching intent supplies the customer and product ids and the
 * preselected idCardId. The view model publishes pages on identityList, and onIdentityListLoaded
 * merges them into IdentityAdapter. The add button forwards this screen's extras to
 * IdentitySaveActivity under request 275, and a RESULT_OK reply reloads the list through the
 * controller.
 */
package com.wellatra.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellatra.base.R
import com.wellatra.base.mvvm.MvvmBaseActivity
import com.wellatra.base.vo.response.IdentityListResp
import com.wellatra.base.vo.response.IdentityResp
import com.wellatra.components.refresh.PullRecyclerView
import unnamed.BaseBindingAdapter
import unnamed.DrawableUtil
import unnamed.IdentityAdapter
import unnamed.IdentityListBinding
import unnamed.IdentityListViewModel
import unnamed.PullListController

/**
 * 身份信息列表。
 */
class IdentityListActivity : MvvmBaseActivity<IdentityListBinding, IdentityListViewModel>(), BaseBindingAdapter.OnItemClickListener<IdentityResp> {
    private val pageHelper by lazy { PullListController.create(this) }
    private val adapter by lazy {
        IdentityAdapter().apply { setListener(this@IdentityListActivity) }
    }

    /**
     * The end of the data is decided by the server cursor rather than by page size. A null
     * pageRespDTO or a null nextScrollIndex passes true to loadMoreComplete. Rows are cleared only
     * when the controller reports the first page.
     */
    fun onIdentityListLoaded(resp: IdentityListResp) {
        if (pageHelper.isFirstPage) {
            adapter.clear()
            binding.recyclerView.refreshComplete()
        }
        resp.list?.also { adapter.setItems(it) }
        val hasMore = resp.pageRespDTO?.nextScrollIndex != null
        binding.recyclerView.loadMoreComplete(!hasMore)
        if (adapter.itemCount == 0) pageHelper.setShowFooter(true)
    }

    /**
     * Stops both the refresh and the load-more indicators so that neither stays active after a
     * message is shown.
     */
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    override fun getLayoutId(): Int = R.layout.activity_identity_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = AddIdentityClickHandler()
        // The product keys here are camelCase (productId, productInstanceId, productVersionId),
        // unlike the address screen, so callers must send these exact names. Absent extras read as
        // 0.
        intent?.also { intent ->
            viewModel.customerWid = intent.getLongExtra("customer_wid", 0L)
            viewModel.productId = intent.getLongExtra("productId", 0L)
            viewModel.productInstanceId = intent.getLongExtra("productInstanceId", 0L)
            viewModel.productVersionId = intent.getLongExtra("productVersionId", 0L)
            adapter.setSelectedId(intent.getLongExtra("selected_identity", 0L))
        }
        initNaviBar()
        initRecyclerView()
    }

    override fun initData() {
        viewModel.identityList.observe(this) { onIdentityListLoaded(it) }
    }

    private fun loadNextPage() {
        viewModel.fetchIdentities(false)
    }

    private fun initRecyclerView() {
        pageHelper.setupWithDivider(binding.recyclerView, false).apply {
            setEmptyView(R.layout.common_identity_list_empty)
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
    }

    private fun initNaviBar() {
        mNaviBarHelper.setTitle("身份信息")
        DrawableUtil.setRoundedBackground(binding.listContainer, 8f, resources.getColor(R.color.components_color_white_bg))
    }

    /**
     * Returns the full IdentityResp with RESULT_OK under selected_identity, the same key that
     * carried the incoming id.
     */
    override fun onItemClick(t: IdentityResp, position: Int) {
        adapter.apply {
            setSelectedId(t.idCardId)
            notifyDataSetChanged()
        }
        val intent = Intent()
        intent.putExtra("selected_identity", t)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun refreshData() {
        viewModel.fetchIdentities(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 275 pairs with the request code in AddIdentityClickHandler. IdentitySaveActivity replies
        // RESULT_OK only after a save that yields an idCardId.
        if (requestCode == 275 && resultCode == RESULT_OK) {
            pageHelper.refresh()
        }
    }

    inner class AddIdentityClickHandler {
        fun openAddIdentity(view: View) {
            Intent(this@IdentityListActivity, IdentitySaveActivity::class.java).apply {
                // Copies every extra, including the product ids, so the save screen can read the
                // same camelCase keys.
                putExtras(this@IdentityListActivity.intent)
                startActivityForResult(this, 275)
            }
        }
    }
}
