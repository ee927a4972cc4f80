/*
 * Runs the screen for entering a new delivery address. It collects the recipient, phone, detail
 * address and postal input, and the region can come from a picker, the current location, a search
 * result or pasted text; the result goes to AddressViewModel.saveAddress. Typing in nameInput
 * starts a one-second delayed, paged search whose results fill a list sized by adjustListHeight,
 * and resetSearchState undoes that search state. View-model results come back through the LiveData
 * observers set in initData, and each callback writes into viewModel.address before
 * updateAddressDisplay renders it. The activity finishes with RESULT_OK only after a successful
 * save response.
 */
package com.wellatra.base.activity

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.wellatra.base.R
import com.wellatra.base.common.addressmanager.AddressVO
import com.wellatra.base.mvvm.MvvmBaseActivity
import com.wellatra.base.vo.response.IdentifyAddressResp
import com.wellatra.base.vo.response.LocationAddressResp
import com.wellatra.base.vo.response.SaveAddressResp
import com.wellatra.base.vo.response.SearchAddressListResp
import com.wellatra.base.vo.response.SearchAddressResp
import com.wellatra.base.vo.response.ZoneResp
import com.wellatra.base.widget.QuickRecognitionView
import com.wellatra.components.dialog.WMPickerViewDialog
import com.wellatra.components.refresh.PullRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityAddressSaveBinding
import unnamed.AddressPickerDialog
import unnamed.AddressViewModel
import unnamed.BaseBindingAdapter
import unnamed.DensityUtil
import unnamed.PermissionCallback
import unnamed.PermissionHelper3
import unnamed.PermissionResult
import unnamed.PullListController
import unnamed.RequestResult
import unnamed.SearchAddressAdapter
import unnamed.ToastUtil
import unnamed.lifecycleScope

/**
 * 新增收货地址页面
 */
class AddressSaveActivity : MvvmBaseActivity<ActivityAddressSaveBinding, AddressViewModel>(),
    BaseBindingAdapter.OnItemClickListener<SearchAddressResp> {

    override fun getLayoutId(): Int = R.layout.activity_address_save

    /**
     * Holds the pending delayed search; while it is active, further edits start no other, and
     * resetSearchState cancels it.
     */
    private var searchJob: Job? = null
    /**
     * Guards against re-entry: resetSearchState calls setText(""), which fires onTextChanged again
     * from inside the running onTextChanged, and this flag makes that nested call return at once.
     */
    private var ignoreTextChange = false

    /**
     * Built on first use; the activity is both its context and its item-click listener, so taps on
     * results arrive in onItemClick.
     */
    private val addressAdapter by lazy {
        SearchAddressAdapter().apply {
            context = this@AddressSaveActivity
            setListener(this@AddressSaveActivity)
        }
    }
    private val pullHelper by lazy { PullListController.create(this) }
    /**
     * A pick replaces viewModel.address as a whole and redraws the region line, whereas the
     * location and identify callbacks set fields on the existing object.
     */
    private val popupMenu by lazy {
        AddressPickerDialog(this).apply {
            setLevel(2)
            setCornerRadius(8f)
            setMode(2)
            setListener { addressVO ->
                viewModel.address = addressVO
                updateAddressDisplay(addressVO)
            }
        }
    }

    /**
     * Set as the binding's presenter, so the layout's click bindings call these methods with the
     * clicked View.
     */
    inner class ClickHandler {
        fun onLocateClick(view: View) {
            // onLocationReady runs only from requestSuccess, that is, after the fine-location
            // permission is granted.
            PermissionHelper3.requestPermissionWithRationale(
                this@AddressSaveActivity,
                object : PermissionCallback() {
                    override fun requestSuccess(permission: PermissionResult) {
                        onLocationReady()
                    }
                },
                "示例应用需要定位权限来获取当前位置",
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        /**
         * Clears the search text and results rather than leaving the page.
         */
        fun onBackClick(view: View) {
            resetSearchState()
        }

        fun onZoneClick(view: View) {
            showZonePicker()
        }

        fun onClearClick(view: View) {
            viewModel.postalRule.value = null
            // 清除
        }

        fun onPopupClick(view: View) {
            popupMenu.show()
        }

        /**
         * Checks run in order and stop at the first failure with a toast, so one message shows per
         * tap; each text is trimmed first, so whitespace-only input counts as blank.
         */
        fun onSaveClick(view: View) {
            val recipient = binding.phoneInput.text.toString().trim()
            if (recipient.isBlank()) {
                ToastUtil.show(this@AddressSaveActivity, "请输入收件人姓名")
                return
            }
            val mobile = binding.detailInput.text.toString().trim()
            if (mobile.isBlank()) {
                ToastUtil.show(this@AddressSaveActivity, "请输入收件人手机号")
                return
            }
            val address = binding.nameInput.text.toString().trim()
            if (address.isBlank()) {
                ToastUtil.show(this@AddressSaveActivity, "请输入详细地址")
                return
            }
            // The region check needs the province, city and area names on viewModel.address;
            // districtStr is not required.
            if (viewModel.address.provinceStr.isNullOrBlank() ||
                viewModel.address.cityStr.isNullOrBlank() ||
                viewModel.address.areaStr.isNullOrBlank()
            ) {
                ToastUtil.show(this@AddressSaveActivity, "请选择省、市、区")
                return
            }

            // The postal input is optional and is passed through even when empty.
            val postal = binding.zipInput.text.toString().trim()
            viewModel.saveAddress(recipient, mobile, address, postal)
        }
    }

    // ---- lifecycle ----

    override fun initData() {
        // Observers are tied to this activity's lifecycle, so the callbacks below only run while
        // it is active.
        viewModel.selectedZoneLive.observe(this) { onZoneListResult(it) }
        viewModel.searchResults.observe(this) { onSearchResult(it) }
        viewModel.locationResult.observe(this) { onLocationResult(it) }
        viewModel.identifyResult.observe(this) { onIdentifyResult(it) }
        viewModel.saveResult.observe(this) { onSaveResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.presenter = ClickHandler()
        intent?.let {
            // A missing extra gives 0L as the account id.
            viewModel.accountId = it.getLongExtra("customer_wid", 0L)
        }
        initNavBar()
        initSearchViews()
        // While the list has no items, this sets buttonLayout's height to 0.
        adjustListHeight()
    }

    // ---- setup ----

    private fun initNavBar() {
        mNaviBarHelper.setNaviTitle("新增收货地址")
        binding.presenter = ClickHandler()
    }

    private fun initSearchViews() {
        // Pull-to-refresh is off, so only load-more reaches the listener; onLoadMore requests
        // pullHelper's current page of lastQuery.
        val helper = pullHelper.setupWithDivider(binding.addressRecyclerView, false)
        helper.setAdapter(addressAdapter)
        helper.setPullRefreshEnabled(false)
        helper.setLoadingListener(object : PullRecyclerView.OnLoadingListener {
            override fun onRefresh() {}
            override fun onLoadMore() = requestSearch()
        })

        binding.quickRecognitionView.setQuickClickListener(object : QuickRecognitionView.OnAddressSubmitListener {
            override fun onAddressSubmit(address: String) {
                // Empty recognition text gets a toast instead of a request; the 0 is passed to
                // identifyAddress as is.
                if (address.isNotEmpty()) viewModel.identifyAddress(address, 0) else showToast("请输入要识别的内容")
            }
        })

        addAddressTextWatcher()
        // The zone list is requested once at setup; the answer arrives through selectedZoneLive in
        // onZoneListResult.
        viewModel.fetchZones()
    }

    private fun addAddressTextWatcher() {
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (ignoreTextChange) return
                ignoreTextChange = true
                val address = binding.nameInput.text.toString()
                // Non-blank text shows scanImage; blank text also wipes the results and cancels a
                // pending search through resetSearchState.
                if (address.trim().isNotEmpty()) {
                    binding.scanImage.visibility = View.VISIBLE
                } else {
                    binding.scanImage.visibility = View.GONE
                    resetSearchState()
                }
                ignoreTextChange = false
            }
            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    if (editable.isNotEmpty()) {
                        // Edits made during the one-second wait start no new job, but the job
                        // reads the Editable after the delay, so it searches the latest text. For
                        // example, typing "ab" and then "c" within a second searches "abc" once.
                        if (searchJob?.isActive == true) return
                        searchJob = lifecycleScope.launch {
                            delay(1000)
                            val query = editable.toString().trim()
                            if (query.isNotEmpty()) {
                                // A new query always restarts at page 1, and lastQuery is what
                                // later load-more calls reuse.
                                viewModel.lastQuery = query
                                pullHelper.pageNo = 1
                                requestSearch()
                            }
                        }
                    }
                }
            }
        })
    }

    // ---- helpers ----

    private fun resetSearchState() {
        binding.scanImage.visibility = View.GONE
        // This fires the text watcher, whose ignoreTextChange guard keeps the nested reset from
        // recursing.
        binding.nameInput.setText("")
        // With lastQuery null, requestSearch and load-more do nothing until new text arrives.
        viewModel.lastQuery = null
        addressAdapter.clear()
        // With the adapter cleared, this sets buttonLayout's height to 0, and the layout is then
        // hidden as well.
        adjustListHeight()
        binding.buttonLayout.visibility = View.GONE
        searchJob?.cancel()
    }

    /** Sizes the result list to the height of at most its first three items. */
    private fun adjustListHeight() {
        val adapter = binding.addressRecyclerView.adapter
        if (adapter != null) {
            var totalHeight = 0f
            for (i in 0 until adapter.itemCount) {
                if (i < 3) {
                    // Each of the first three slots is measured from its own item's view type and
                    // data, so the height is the sum of the first min(itemCount, 3) items' measured
                    // heights. For example, 5 items at 72 px each give 216 px; an empty adapter gives 0.
                    val viewHolder = adapter.createViewHolder(binding.addressRecyclerView, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(viewHolder, i)
                    viewHolder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(binding.addressRecyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    viewHolder.itemView.layout(0, 0, viewHolder.itemView.measuredWidth, viewHolder.itemView.measuredHeight)
                    viewHolder.itemView.isDrawingCacheEnabled = true
                    viewHolder.itemView.buildDrawingCache()
                    totalHeight += viewHolder.itemView.measuredHeight
                }
            }
            // buttonLayout must sit in a LinearLayout, or this cast throws.
            val lp = binding.buttonLayout.layoutParams as LinearLayout.LayoutParams
            lp.height = totalHeight.toInt()
            binding.buttonLayout.layoutParams = lp
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun requestSearch() {
        // Nothing is requested when lastQuery is null.
        viewModel.lastQuery?.let { viewModel.searchAddress(pullHelper.pageNo, pullHelper.pageSize, it) }
    }

    // ---- data callbacks ----

    private fun onZoneListResult(resp: ZoneResp) {
        binding.confirmText.text = resp.displayName
    }

    fun onSearchResult(paged: RequestResult<SearchAddressListResp>) {
        if (paged.isSuccess) {
            paged.resultBean?.let { d ->
                if (pullHelper.isFirstPage) addressAdapter.clear()
                pullHelper.setShowFooter(false)
                binding.buttonLayout.visibility = View.VISIBLE
                d.pageList?.let { list ->
                    if (list.isNotEmpty()) {
                        binding.addressRecyclerView.visibility = View.VISIBLE
                        binding.detailText.visibility = View.GONE
                        addressAdapter.setItems(list)
                        adjustListHeight()
                        // The footer shows when this sum reaches totalCount. For example, pageSize
                        // 20, pageNum 1, 15 items and totalCount 30 give 20 + 15 = 35 ≥ 30, so the
                        // footer shows.
                        if (d.pageSize * d.pageNum + list.size >= d.totalCount) {
                            pullHelper.setShowFooter(true)
                        }
                    } else {
                        // An empty page gives buttonLayout a fixed 180 dp and swaps the list for
                        // detailText.
                        val lp = binding.buttonLayout.layoutParams as LinearLayout.LayoutParams
                        lp.height = DensityUtil.dp2px(this, 180)
                        binding.buttonLayout.layoutParams = lp
                        binding.addressRecyclerView.visibility = View.GONE
                        binding.detailText.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Runs on success and failure alike, so the list's load-more state is always ended.
        binding.addressRecyclerView.loadMoreComplete()
    }

    private fun onLocationReady() {
    }

    private fun onLocationResult(resp: LocationAddressResp) {
        // Codes and names are copied in pairs: areaStr takes districtName and districtStr takes
        // areaName, and updateAddressDisplay joins them in province, city, area, district order.
        viewModel.address.province = resp.provinceCode
        viewModel.address.provinceStr = resp.provinceName
        viewModel.address.city = resp.cityCode
        viewModel.address.cityStr = resp.cityName
        viewModel.address.area = resp.districtCode
        viewModel.address.areaStr = resp.districtName
        viewModel.address.district = resp.areaCode
        viewModel.address.districtStr = resp.areaName
        updateAddressDisplay(viewModel.address)
    }

    private fun onIdentifyResult(resp: IdentifyAddressResp) {
        // phoneInput gets the recognized name and detailInput the phone, the same fields
        // onSaveClick reads as recipient and mobile.
        binding.phoneInput.setText(resp.name)
        binding.detailInput.setText(resp.phone)
        viewModel.address.province = resp.provinceCode
        viewModel.address.provinceStr = resp.provinceName
        viewModel.address.city = resp.cityCode
        viewModel.address.cityStr = resp.cityName
        viewModel.address.area = resp.districtCode
        viewModel.address.areaStr = resp.districtName
        viewModel.address.district = resp.areaCode
        viewModel.address.districtStr = resp.areaName
        updateAddressDisplay(viewModel.address)
        val address = resp.address
        if (address != null) {
            // Setting this text fires the watcher and so schedules a search for it; the cursor
            // then moves to the end, and a null address leaves nameInput as it was.
            binding.nameInput.setText(address)
            binding.nameInput.setSelection(address.length)
        }
    }

    private fun onSaveResult(resp: SaveAddressResp) {
        // A failed save does nothing here, and the page stays open.
        if (resp.isSuccess) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onItemClick(itemT: SearchAddressResp, pos: Int) {
        val address = itemT.address
        // When coordinate is present, its latitude and longitude are asserted non-null;
        // locateAddress answers through locationResult into onLocationResult.
        if (itemT.coordinate != null) {
            viewModel.locateAddress(itemT.coordinate!!.latitude!!, itemT.coordinate!!.longitude!!)
        }
        address?.let {
            // Setting nameInput fires the watcher, so a delayed search for this address follows
            // unless one is already pending.
            binding.nameInput.setText(it)
            binding.nameInput.setSelection(it.length)
        }
    }

    private fun updateAddressDisplay(vo: AddressVO?) {
        // Names are joined with single spaces and empty ones are skipped: province "A", empty city
        // and area "C" give "A C". A null vo leaves regionText unchanged.
        val sb = StringBuilder()
        vo?.let {
            if (!TextUtils.isEmpty(it.provinceStr)) sb.append(it.provinceStr)
            if (!TextUtils.isEmpty(it.cityStr)) sb.append(" ${it.cityStr}")
            if (!TextUtils.isEmpty(it.areaStr)) sb.append(" ${it.areaStr}")
            if (!TextUtils.isEmpty(it.districtStr)) sb.append(" ${it.districtStr}")
            binding.regionText.text = sb.toString()
        }
    }

    private fun showZonePicker() {
        val items = ArrayList<String>()
        // If zones is null, no picker is shown.
        viewModel.zones?.let { zones ->
            for ((index, zone) in zones.withIndex()) {
                items.add("${zone.zoneName} ${zone.displayName}")
                // selectedIndex changes only when selectedZone is set; a zone matching its code
                // and a zone coded "0086" both set the index, so the last such zone in the list
                // wins. For example, [0086, 0852] with 0852 selected sets 0 and then 1.
                viewModel.selectedZone?.let { selected ->
                    if (selected.zone?.isNotEmpty() == true && selected.zone == zone.zone) {
                        viewModel.selectedIndex = index
                    } else if ("0086" == zone.zone) {
                        viewModel.selectedIndex = index
                    }
                }
            }
            val dialog = WMPickerViewDialog(this)
            dialog.setTitle("选择区域号")
            dialog.addColumn(items)
            dialog.setSelectedIndex(viewModel.selectedIndex)
            dialog.setSingleSelectListener { pos ->
                val picked = zones[pos]
                viewModel.selectedZone = picked
                binding.confirmText.text = picked.displayName
            }
            dialog.show()
        }
    }
}
