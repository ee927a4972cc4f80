/*
 * Shows a paged list of live-stream assistants and lets the user create or delete them. When
 * started with a select flag, it also lets the user pick a subset and return it to the caller.
 * onCreate reads the flag and any earlier selection as JSON, wires the views in initViews, then
 * asks the presenter for page 1 with a page size of 10. The presenter answers through the
 * AssistantListView callbacks, where onListLoaded tracks currentPage, replaces the list on page 1
 * and appends on later pages. Adapter check changes flow into updateSelectionViews, and the
 * confirm button returns the selection as JSON under ASSISTANT_KEY.
 */
package com.wellatra.livestreamingsdk.assistant.activity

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
import com.wellatra.livestreamingsdk.R
import com.wellatra.livestreamingsdk.assistant.presenter.LiveAssistantListPresenter
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import unnamed.AssistantListView
import unnamed.AssistantSelectAdapter
import unnamed.AssistantTipsDialog
import unnamed.DialogHelper2
import unnamed.RecyclerViewBuilder

@PresenterInject(LiveAssistantListPresenter::class)
class LiveAssistantListActivity : MvpBaseActivity<LiveAssistantListPresenter>(), AssistantListView {
    /**
     * Set from the "is_select" extra; it decides the adapter's edit mode and whether the selection
     * bar or the hint is shown.
     */
    private var isSelectMode = false
    private lateinit var tvHint: View
    private lateinit var flSelect: View
    private lateinit var tvSelectAll: TextView
    private lateinit var tvSelected: TextView
    private lateinit var tvTotal: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var prvAssistant: PullRecyclerView
    private var adapter = AssistantSelectAdapter()
    private val listHelper = RecyclerViewBuilder.newInstance(this)
    /**
     * Page number of the last response; load-more requests currentPage + 1.
     */
    private var currentPage = 1
    /**
     * Assistants the caller had already selected, parsed in onCreate and handed to the adapter in
     * initViews.
     */
    private var assistants: MutableList<AssistantVo> = mutableListOf()
    /**
     * Also ends the pull-to-refresh animation so a failed load doesn't leave the spinner running.
     */
    override fun onRequestFailed(message: String?) {
        if (message != null) {
            showToast(message)
        }
        prvAssistant.refreshComplete()
    }

    /**
     * Only a true result removes the row; a null or false result leaves the list unchanged.
     */
    override fun onDeleteResult(result: ResultVo?, position: Int) {
        if (result?.result == true) {
            adapter.notifyItemRemoved(position + 1)
            adapter.removeAt(position)
            adapter.notifyItemRangeChanged(position + 1, adapter.itemCount - position)
        }
    }

    /**
     * A null response keeps the previous currentPage, so the list is still cleared if that page
     * was 1.
     */
    override fun onListLoaded(it: PagedResponse<AssistantVo>?) {
        if (it != null) {
            currentPage = it.pageNum
        }
        if (currentPage == 1) {
            prvAssistant.refreshComplete()
            adapter.clearAssistants()
            // The selection bar appears only in select mode with a non-empty first page; otherwise
            // the hint is shown.
            if (isSelectMode && (it?.pageList?.size ?: 0) > 0) {
                flSelect.visibility = View.VISIBLE
                tvHint.visibility = View.INVISIBLE
            } else {
                flSelect.visibility = View.INVISIBLE
                tvHint.visibility = View.VISIBLE
            }
        }
        if (it != null) {
            it.pageList?.let { it1 -> adapter.addAssistants(it1) }
        }
        if (it != null) {
            // Page size is 10, matching every loadAssistantList call; for example page 3 with
            // totalCount 25 gives 30 >= 25, so there is no more to load.
            if (currentPage * 10 >= it.totalCount) {
                prvAssistant.loadMoreComplete(true)
            } else {
                prvAssistant.loadMoreComplete(false)
            }
        }
        updateSelectionViews()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_assistant_list)
        isSelectMode = intent.getBooleanExtra("is_select", false)
        val assistantList = intent.getStringExtra("assistant_list")
        if (!TextUtils.isEmpty(assistantList)) {
            try {
                // Malformed JSON is only logged, and assistants stays empty.
                assistants = Gson().fromJson(
                    assistantList,
                    object : TypeToken<List<AssistantVo?>?>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mNaviBarHelper.setTitle("直播助理")
        mNaviBarHelper.setRightText("添加", resources.getColor(R.color.color_686ADB))
        initViews()
        presenter.loadAssistantList(currentPage, 10)
    }

    override fun onNaviRightClick(view: View?) {
        openCreateAssistant()
    }

    private fun openCreateAssistant() {
        val intent = Intent()
        intent.setClass(this, CreateAssistantActivity::class.java)
        startActivityForResult(intent, REQUEST_CREATE)
    }

    /**
     * After a successful creation the list reloads page 1, which onListLoaded treats as a refresh
     * and clears before adding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CREATE && resultCode == RESULT_OK) {
            presenter.loadAssistantList(1, 10)
        }
    }

    /**
     * The icon shows "all selected" when the selected count equals the adapter's item count, which
     * also holds when both are zero.
     */
    private fun updateSelectionViews() {
        if (adapter.selectedAssistants.size == adapter.itemCount) {
            setSelectAllIcon(R.drawable.icon_time_select)
        } else {
            setSelectAllIcon(R.drawable.icon_time_normal)
        }
        tvSelected.text = adapter.selectedAssistants.size.toString()
        tvTotal.text = "/ " + adapter.itemCount
    }

    private fun updateSelectBarVisibility() {
        if (isSelectMode) {
            flSelect.visibility = View.VISIBLE
            tvHint.visibility = View.INVISIBLE
        } else {
            flSelect.visibility = View.INVISIBLE
            tvHint.visibility = View.VISIBLE
        }
    }

    /**
     * The views must be found here before any presenter callback touches them, since they are
     * lateinit.
     */
    private fun initViews() {
        tvHint = findViewById(R.id.tv_hint)
        flSelect = findViewById(R.id.fl_bar)
        tvSelectAll = findViewById(R.id.tv_select_all)
        tvSelected = findViewById(R.id.tv_selected)
        tvTotal = findViewById(R.id.tv_total)
        btnConfirm = findViewById(R.id.btn_confirm)
        prvAssistant = findViewById(R.id.prv_assistants)
        // The activity itself is the click listener for these views and for the empty layout's add
        // button.
        btnConfirm.setOnClickListener(this)
        tvSelectAll.setOnClickListener(this)
        tvHint.setOnClickListener(this)
        adapter.editMode = isSelectMode
        updateSelectBarVisibility()

        listHelper.bind(prvAssistant, false).apply {
            setAdapter(this@LiveAssistantListActivity.adapter)
            setEmptyLayout(R.layout.item_assistant_list_nodata)
            setLoadMoreEnabled(true)
            setRefreshListener(object : PullRecyclerView.OnPullListener {
                override fun onRefresh() {
                    // Pull-to-refresh always restarts at page 1.
                    presenter.loadAssistantList(1, 10)
                }

                override fun onLoadMore() {
                    presenter.loadAssistantList(currentPage + 1, 10)
                }
            })
            val viewGroup = this.emptyView
            val btnAdd = viewGroup?.findViewById<Button>(R.id.btn_add_assistant)
            btnAdd?.setOnClickListener(this@LiveAssistantListActivity)
        }
        // Each deletion must be confirmed in a dialog first; the position passes through the
        // presenter and comes back in onDeleteResult.
        adapter.setOnItemClickListener { id: Long?, position: Int ->
            DialogHelper2.show(fragmentManager, "温馨提示",
                    "删除的助理将无法对直播进行场控处理，是否确定删除？",
                    "取消", "确定", null
            ) {
                presenter.deleteAssistant(
                        id,
                        position
                )
            }
        }
        adapter.setOnCheckChangedListener {
            updateSelectionViews()
        }
        // Applies the caller's earlier selection before the first page has arrived.
        if (assistants.isNotEmpty()) {
            adapter.setSelectedAssistants(assistants)
        }
    }

    override fun onBtnClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                val intent = Intent()
                // The caller receives the selected assistants, serialized by Gson under
                // ASSISTANT_KEY, with RESULT_OK.
                intent.putExtra(ASSISTANT_KEY, Gson().toJson(adapter.selectedAssistants))
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.btn_add_assistant -> openCreateAssistant()
            R.id.tv_select_all -> {
                // Toggles the selection: when everything is selected it clears it, otherwise it
                // selects all items.
                if (adapter.selectedAssistants.size == adapter.itemCount) {
                    setSelectAllIcon(R.drawable.icon_time_normal)
                    adapter.clearSelection()
                    tvSelected.text = adapter.selectedAssistants.size.toString()
                } else {
                    setSelectAllIcon(R.drawable.icon_time_select)
                    adapter.selectAll()
                    tvSelected.text = adapter.selectedAssistants.size.toString()
                }
            }
            R.id.tv_hint -> AssistantTipsDialog(this, R.style.live_bottom_sheet_edit).show()
        }
    }

    private fun setSelectAllIcon(@DrawableRes id: Int) {
        val drawable = getDrawable(id)
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvSelectAll.setCompoundDrawables(drawable, null, null, null)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise a finished creation.
         */
        const val REQUEST_CREATE = 1050
        const val ASSISTANT_KEY = "assistant"
        fun getTag(): String {
            return ASSISTANT_KEY
        }
    }
}
