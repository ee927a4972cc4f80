/*
 * Shows a paged list of live-stream assistants and, when started in select mode, lets the user
 * pick some and return them as JSON to the caller. onCreate reads the mode and any preselected
 * assistants from the intent, wires views in initViews, then asks the presenter for page 1 of 10.
 * The presenter answers through onAssistantsLoaded, onError and onDeleteResult, which rebuild the
 * adapter, track pageNum and refresh the selected/total counters. Pull-to-refresh, returning from
 * CreateAssistantActivity and load-more all go back through the same presenter call, so pageNum
 * must hold the last page the server reported.
 */
package com.wellatra.livecore.assistant.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellatra.base.mvp.v2.PresenterInject
import com.wellatra.common.widget.refresh.PullRecyclerView
import com.wellatra.livebase.base.activity.MvpBaseActivity
import com.wellatra.livebase.http.model.PagedResponse
import com.wellatra.livecore.R
import com.wellatra.livecore.assistant.presenter.LiveAssistantListPresenter
import com.wellatra.livecore.assistant.vo.AssistantVo
import com.wellatra.livecore.assistant.vo.ResultVo
import unnamed.AssistantAdapter
import unnamed.AssistantListView2
import unnamed.DialogHelper2
import unnamed.EditAssistantDialog
import unnamed.RecyclerViewBuilder

@PresenterInject(LiveAssistantListPresenter::class)
class LiveAssistantListActivity : MvpBaseActivity<LiveAssistantListPresenter>(), AssistantListView2 {

    companion object {
        /**
         * Request code that ties startActivityForResult in openCreateAssistant to the check in
         * onActivityResult.
         */
        private const val REQUEST_CREATE_ASSISTANT = 1050

        /**
         * Key under which the confirm button returns the selected assistants as a JSON array.
         */
        val EXTRA_ASSISTANT = "assistant"
    }

    private lateinit var assistantListView: PullRecyclerView
    private lateinit var selectAllView: TextView
    private lateinit var hintView: View
    private lateinit var selectedCountView: TextView
    private lateinit var totalCountView: TextView
    private lateinit var confirmButton: TextView
    private lateinit var selectBar: View

    private var adapter = AssistantAdapter()
    private val helper = RecyclerViewBuilder.newInstance(this)
    /**
     * Last page number reported by the server; load-more requests pageNum + 1.
     */
    private var pageNum = 1
    private var isSelectMode = false
    /**
     * Assistants passed in as already selected; stays empty when the extra is missing or fails to
     * parse.
     */
    private var assistantList: List<AssistantVo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lc_activity_live_assistant_list)

        isSelectMode = intent.getBooleanExtra("is_select", false)
        val assistants = intent.getStringExtra("assistant_list")
        if (!TextUtils.isEmpty(assistants)) {
            try {
                // The TypeToken keeps the generic list type for Gson; on malformed JSON the
                // exception is printed and the preselection is skipped rather than ending the
                // activity.
                assistantList = Gson().fromJson<List<AssistantVo>>(assistants, object : TypeToken<List<AssistantVo?>?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mNaviBarHelper.setTitle("直播助理")
        mNaviBarHelper.setRightText("添加", resources.getColor(R.color.color_686ADB))

        initViews()

        presenter.loadAssistantList(pageNum, 10)
    }

    override fun onBtnClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                val intent = Intent().apply {
                    // Serializes whatever the adapter currently marks as selected, so an empty
                    // selection returns an empty JSON array, not null.
                    putExtra(EXTRA_ASSISTANT, Gson().toJson(adapter.getSelectedItems()))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.btn_add_assistant -> openCreateAssistant()
            R.id.tv_select_all -> {
                // Acts as a toggle: if every item is selected it clears them all, otherwise it
                // selects all. With no items, 0 equals 0 and the clear branch runs.
                if (adapter.getSelectedItems().size == adapter.itemCount) {
                    setSelectAllIcon(R.drawable.icon_time_normal)
                    adapter.clearSelected()
                    selectedCountView.text = "${adapter.getSelectedItems().size}"
                } else {
                    setSelectAllIcon(R.drawable.icon_time_select)
                    adapter.selectAll()
                    selectedCountView.text = "${adapter.getSelectedItems().size}"
                }
            }
            R.id.tv_hint -> {
                val dialog = EditAssistantDialog(this, R.style.live_bottom_sheet_edit)
                dialog.show()
            }
        }
    }

    override fun onNaviRightClick(view: View?) {
        openCreateAssistant()
    }

    private fun openCreateAssistant() {
        val intent = Intent().apply {
            setClass(this@LiveAssistantListActivity, CreateAssistantActivity::class.java)
        }
        startActivityForResult(intent, REQUEST_CREATE_ASSISTANT)
    }

    override fun onAssistantsLoaded(response: PagedResponse<AssistantVo>?) {
        // A null response leaves pageNum unchanged, so a null after a first-page request still
        // takes the reset branch below.
        response?.let {
            pageNum = response.pageNum
        }
        // Page 1 means a fresh load or refresh: old items are dropped before the new page is
        // appended.
        if (pageNum == 1) {
            // 刷新成功
            assistantListView.refreshComplete()
            adapter.clearItems()
            // 判断是否需要显示全选、取消全选的工具栏
            if (isSelectMode && (response?.pageList?.size ?: 0) > 0) {
                selectBar.visibility = View.VISIBLE
                hintView.visibility = View.INVISIBLE
            } else {
                selectBar.visibility = View.INVISIBLE
                hintView.visibility = View.VISIBLE
            }
        }
        response?.pageList?.let { adapter.addItems(it) }
        response?.let {
            // Page size is fixed at 10 to match every loadAssistantList call. Example: page 3 with
            // totalCount 25 gives 30 >= 25, so load-more is marked finished; page 2 gives 20 < 25
            // and more can load.
            if (pageNum * 10 >= it.totalCount) {
                assistantListView.loadMoreComplete(true)
            } else {
                assistantListView.loadMoreComplete(false)
            }
        }
        refreshSelectionCounts()
    }

    private fun refreshSelectionCounts() {
        // Keeps the select-all icon in step with the selection after loads and taps; an empty list
        // also counts as fully selected here.
        if (adapter.getSelectedItems().size == adapter.itemCount) {
            setSelectAllIcon(R.drawable.icon_time_select)
        } else {
            setSelectAllIcon(R.drawable.icon_time_normal)
        }
        selectedCountView.text = "${adapter.getSelectedItems().size}"
        totalCountView.text = "/ ${adapter.itemCount}"
    }

    override fun onError(s: String?) {
        s?.let { showToast(it) }
        // Stops the refresh spinner so a failed load does not leave the list stuck refreshing.
        assistantListView.refreshComplete()
    }

    override fun onDeleteResult(vo: ResultVo?, position: Int) {
        if (vo?.result == true) {
            // Notify calls use position + 1 while removeItem uses the raw index. Example: position
            // 2 removes list item 2, notifies removal at 3, and rebinds from 3 for itemCount - 2
            // rows.
            val offset = position + 1
            adapter.notifyItemRemoved(offset)
            adapter.removeItem(position)
            adapter.notifyItemRangeChanged(offset, adapter.itemCount - position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 创建小助理成功的话，需要刷新助理列表
        if (requestCode == REQUEST_CREATE_ASSISTANT && resultCode == Activity.RESULT_OK) {
            // Reloads from page 1 so onAssistantsLoaded clears the list and the new assistant
            // appears.
            presenter.loadAssistantList(1, 10)
        }
    }

    private fun initViews() {
        assistantListView = findViewById(R.id.prv_assistants)
        hintView = findViewById(R.id.tv_hint)
        selectBar = findViewById(R.id.fl_bar)
        selectAllView = findViewById(R.id.tv_select_all)
        totalCountView = findViewById(R.id.tv_total)
        selectedCountView = findViewById(R.id.tv_selected)
        confirmButton = findViewById(R.id.btn_confirm)

        confirmButton.setOnClickListener(this)
        selectAllView.setOnClickListener(this)
        hintView.setOnClickListener(this)

        // Must run before any items are added so the adapter knows whether to show selection
        // state.
        adapter.setEditMode(isSelectMode)
        updateSelectBarVisibility()

        val builder = helper.attach(assistantListView, false)
                .also {
                    it.setAdapter(adapter)
                    it.setEmptyLayout(R.layout.lc_item_assistant_list_nodata)
                    it.enableLoadMore(true)
                    it.setRefreshListener(object : PullRecyclerView.OnPullListener {
                        override fun onRefresh() {
                            presenter.loadAssistantList(1, 10)
                        }

                        override fun onLoadMore() {
                            presenter.loadAssistantList(pageNum + 1, 10)
                        }
                    })
                }
        // 设置监听按钮添加
        val buttonAdd: Button? = builder.emptyView?.findViewById(R.id.btn_add_assistant)
        buttonAdd?.setOnClickListener(this)

        // Item clicks ask for confirmation before deleting; the presenter reports back through
        // onDeleteResult with the same position.
        adapter.setOnItemClickListener { id: Long?, position: Int ->
            DialogHelper2.showConfirmDialog(fragmentManager,
                    "温馨提示",
                    "删除的助理将无法对直播进行场控处理，是否确定删除？",
                    "取消",
                    "确定",
                    null
            ) {
                presenter.deleteAssistant(id, position)
            }
        }
        adapter.setOnSelectionChangedListener {
            refreshSelectionCounts()
        }
        // 回显数据
        if (assistantList.isNotEmpty()) {
            // Applied before any page has loaded, so the adapter must hold these as selections
            // independent of its current items.
            adapter.setSelectedItems(assistantList)
        }
    }

    private fun updateSelectBarVisibility() {
        if (isSelectMode) {
            selectBar.visibility = View.VISIBLE
            hintView.visibility = View.INVISIBLE
        } else {
            selectBar.visibility = View.INVISIBLE
            hintView.visibility = View.VISIBLE
        }
    }

    private fun setSelectAllIcon(@DrawableRes resId: Int) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic size first.
        val drawable = getDrawable(resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        selectAllView.setCompoundDrawables(drawable, null, null, null)
    }
}
