/*
 * Shows stored HTTP request logs in a list and, when an entry is tapped, a detail pane with its
 * URL, request body, headers and response, each pretty-printed when it parses as JSON. loadLogs
 * reads the logs off the main thread, derives display fields on each entry and hands the reversed
 * list to the adapter on the main thread. The two screen modes are tracked only by the visibility
 * of llDetail. The item click listener enters detail mode, while onBackPressed and the tvCopyRight
 * branch leave it, so all three must toggle the same views together. tvCopyRight clears the logs
 * in list mode and copies a share text in detail mode.
 */
package com.comm.log

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.log.vo.HttpLogVO
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppDispatchers
import unnamed.DateFormatUtils
import unnamed.LogListAdapter
import unnamed.RequestLogStore
import unnamed.ScopeFactory
import unnamed.cancelScope
import kotlin.math.min

class ShowLogListActivity : Activity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Null until initViews runs; every later use goes through a safe call.
     */
    private var adapter: LogListAdapter? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Every log load and the log clearing are launched here; the scope's context is passed to
     * cancelScope in onDestroy.
     */
    private val scope = ScopeFactory.create(AppDispatchers.scopeContext())

    override fun onDestroy() {
        super.onDestroy()
        scope.coroutineContext.cancelScope()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_list)
        // initViews must run before bindListeners, because bindListeners sets the item listener
        // through adapter?. and would silently skip it if the adapter were still null.
        applyImmersiveStatusBar()
        initViews()
        bindListeners()
        refreshLogs()
    }

    private fun initViews() {
        // Starts in list mode: the right button reads 清空 (clear) and the ticket-copy button stays
        // hidden until an entry is opened.
        findViewById<TextView>(R.id.tvCopyRight)?.setText("清空")
        findViewById<TextView>(R.id.tvCopyGT).visibility = View.GONE

        adapter = LogListAdapter()
        findViewById<RecyclerView>(R.id.lv).adapter = adapter
        findViewById<RecyclerView>(R.id.lv).layoutManager = LinearLayoutManager(this)

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    private fun bindListeners() {
        findViewById<CheckBox>(R.id.cb_request_headers).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_error).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_response_headers).setOnCheckedChangeListener(this)

        findViewById<TextView>(R.id.tv_copy_url).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_copy_params).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_copy_return).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_copy_request_headers).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_copy_response_headers).setOnClickListener(this)

        adapter?.setItemClickListener(object : LogListAdapter.LogListAdapterItemClickLister {
            override fun onItemClick(position: Int, itemData: HttpLogVO) {
                // Entering detail mode: the fields are filled from the tapped entry, the right
                // button turns into 复制 (copy), the ticket button appears and the cb_error filter
                // is hidden; onBackPressed and the tvCopyRight branch undo exactly these changes.
                findViewById<ScrollView>(R.id.llDetail).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tvUrl).text = itemData.url
                findViewById<TextView>(R.id.tvParams).text = formatJson(itemData.requestBody)
                findViewById<TextView>(R.id.tv_request_headers).text = formatJson(itemData.reqHeaders)
                findViewById<TextView>(R.id.tv_response_header).text = formatJson(itemData.resHeaders)
                findViewById<TextView>(R.id.tvReturn).text = formatJson(itemData.responseBody)

                findViewById<TextView>(R.id.tvCopyRight).text = "复制"
                findViewById<TextView>(R.id.tvCopyGT).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_error).visibility = View.GONE
            }
        })
    }

    private fun applyImmersiveStatusBar() {
        // Applies only from API 21 on: the window draws its own status bar background in white
        // instead of a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.WHITE
            // The flags are read back and OR-ed so that SYSTEM_UI_FLAG_LAYOUT_STABLE, set just
            // above, is kept when the light-status-bar flag is added.
            var decorViewSettings = window.decorView.systemUiVisibility
            decorViewSettings = decorViewSettings or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = decorViewSettings
        }
    }

    private fun refreshLogs() {
        scope.launch {
            loadLogs(false)
        }
    }

    /**
     * With needFilterAndReverse true only entries whose isBusinessStatus is true are kept; in both
     * cases the list is shown in the reverse of the order readRequestLogs returns.
     */
    private suspend fun loadLogs(needFilterAndReverse: Boolean) {
        val listToShow = withContext(AppDispatchers.io()) {
            val logList = RequestLogStore.instance.readRequestLogs(this@ShowLogListActivity).apply {
                forEach {
                    it.requestTimeStr = DateFormatUtils.formatTime(it.requestTime)
                    // Preview of at most 100 characters: a 250-character body gives its first 100,
                    // a 40-character body is kept whole, and a null body stays null.
                    it.responseBodyLite = it.responseBody?.substring(0, min(it.responseBody!!.length, 100))
                    try {
                        // The API name comes from the appApiName key of the request body; a body
                        // that is not a JSON object throws and leaves the name null.
                        it.businessApiName = JSONObject(it.requestBody).optString("appApiName")
                    } catch (e: Exception) {
                        it.businessApiName = null
                    }
                    try {
                        val jsonObject = JSONObject(it.responseBody)
                        // Two response shapes are accepted. {"errcode":"0"} with no code key gives
                        // true. Otherwise the code value, such as {"code":{"errCode":"0"}}, is
                        // itself parsed as a JSON object and its errCode must be "0". A code like
                        // 200 cannot be parsed as an object, throws and gives false.
                        if (TextUtils.isEmpty(jsonObject.optString("code"))) {
                            it.isBusinessStatus = jsonObject.optString("errcode").equals("0")
                        } else {
                            it.isBusinessStatus = JSONObject(jsonObject.optString("code")).optString("errCode").equals("0")
                        }
                    } catch (e: Exception) {
                        it.isBusinessStatus = false
                    }
                }
            }
            when {
                needFilterAndReverse -> {
                    logList.filter { it.isBusinessStatus }
                        .reversed()
                }
                else -> logList.reversed()
            }
        }
        // setData runs on the main thread because it touches the adapter bound to the
        // RecyclerView.
        withContext(AppDispatchers.main()) {
            adapter?.setData(listToShow)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            // The two header checkboxes only show or hide their sections; they also decide whether
            // buildShareText includes those headers.
            R.id.cb_request_headers -> findViewById<LinearLayout>(R.id.ll_request_headers).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            R.id.cb_response_headers -> findViewById<LinearLayout>(R.id.ll_response_headers).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            R.id.cb_error -> {
                // Each toggle launches a fresh load that rereads the store rather than filtering
                // the list already shown.
                scope.launch {
                    loadLogs(isChecked)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_copy_url -> {
                // Every copy button copies the text shown in its TextView, so formatted JSON is
                // copied as displayed.
                copyToClipboard(findViewById<TextView>(R.id.tvUrl).text.toString())
            }
            R.id.tv_copy_params -> {
                copyToClipboard(findViewById<TextView>(R.id.tvParams).text.toString())
            }
            R.id.tv_copy_return -> {
                copyToClipboard(findViewById<TextView>(R.id.tvReturn).text.toString())
            }
            R.id.tv_copy_request_headers -> {
                copyToClipboard(findViewById<TextView>(R.id.tv_request_headers).text.toString())
            }
            R.id.tv_copy_response_headers -> {
                copyToClipboard(findViewById<TextView>(R.id.tv_response_header).text.toString())
            }
        }
    }

    private fun copyToClipboard(text: String?) {
        val mClipData = ClipData.newPlainText("text", text)
        clipboardManager?.setPrimaryClip(mClipData)
        Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
    }


    //toast
    private fun showToast(msg: String?) {
        // Uses the activity as context, whereas copyToClipboard uses applicationContext.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // In detail mode, back returns to list mode by reversing the item click changes; only in
        // list mode does it leave the activity.
        if (findViewById<ScrollView>(R.id.llDetail).visibility == View.VISIBLE) {
            findViewById<ScrollView>(R.id.llDetail).visibility = View.GONE
            findViewById<TextView>(R.id.tvCopyRight).text = "清空"
            findViewById<TextView>(R.id.tvCopyGT).visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_error).visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 左侧按钮触发
     * @param view View view
     */
    fun onNavLeftClick(view: View?) {
        // Both navigation buttons share one handler that switches on the clicked view's id.
        onNavRightClick(view)
    }

    /**
     * 右侧按钮触发
     * @param view View view
     */
    fun onNavRightClick(view: View?) {
        when (view?.id) {
            R.id.tvCopyGT -> {//复制ticket
                // The text searched is the pretty-printed response shown in tvReturn, so spaces
                // and line breaks added by formatJson end up in the copied ticket text.
                val content = findViewById<TextView>(R.id.tvReturn).text.toString()
                // An empty response returns without any toast, while a response lacking
                // globalTicket shows a failure toast.
                if (TextUtils.isEmpty(content)) return
                val startIndex = content.indexOf("globalTicket")
                if (startIndex < 0) {
                    showToast("复制失败，没有globalTicket")
                    return
                }
                // With content {"globalTicket":"abc","x":1}, ticket is globalTicket":"abc","x":1}
                // and finalTicket is globalTicket":"abc", including the comma. With no comma after
                // it, the rest of the content is copied.
                val ticket = content.substring(startIndex, content.length)
                var endIndex = ticket.indexOf(",") + 1
                if (endIndex == 0) {
                    endIndex = ticket.length
                }
                val finalTicket = ticket.substring(0, endIndex)
                val mClipData = ClipData.newPlainText("text", finalTicket)
                clipboardManager?.setPrimaryClip(mClipData)
                Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
            }
            R.id.tvCopyRight -> {//详情页复制全部内容，列表页清空日志
                // In detail mode the pane is hidden first, but the TextViews keep their text, so
                // buildShareText still reads the opened entry.
                if (findViewById<ScrollView>(R.id.llDetail).visibility == View.VISIBLE) {
                    findViewById<ScrollView>(R.id.llDetail).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCopyRight).text = "清空"
                    findViewById<TextView>(R.id.tvCopyGT).visibility = View.GONE
                    findViewById<CheckBox>(R.id.cb_error).visibility = View.VISIBLE
                    val copyContent = buildShareText()
                    copyToClipboard(copyContent)
                    return
                }
                // Clearing runs on the scope. The toast, adapter notification and finish happen on
                // the main thread once clearRequestLog returns.
                scope.launch {
                    RequestLogStore.instance.clearRequestLog(this@ShowLogListActivity)
                    withContext(AppDispatchers.main()) {
                        showToast("清空完成")
                        adapter?.notifyDataSetChanged()
                        finish() //清空后退出当前页面
                    }
                }
            }
            else -> {//返回上一级
                // Any other id, including a null view, behaves like the back key.
                onBackPressed()
            }
        }
    }

    private fun buildShareText(): String {
        // Sections are appended in a fixed order, each as a heading line followed by a value line.
        // With both header boxes unchecked the result is 请求接口, url, 参数, params, 服务端返回, return,
        // each followed by a newline.
        val stringBuilder = StringBuilder("请求接口").append("\n")
                .append(findViewById<TextView>(R.id.tvUrl).text.toString()).append("\n")
        if (findViewById<CheckBox>(R.id.cb_request_headers).isChecked) {
            stringBuilder.append("请求头").append("\n")
                    .append(findViewById<TextView>(R.id.tv_request_headers).text.toString()).append("\n")
        }
        stringBuilder.append("参数").append("\n")
                .append(findViewById<TextView>(R.id.tvParams).text.toString()).append("\n")
        if (findViewById<CheckBox>(R.id.cb_response_headers).isChecked) {
            stringBuilder.append("响应头").append("\n")
                    .append(findViewById<TextView>(R.id.tv_response_header).text.toString()).append("\n")
        }
        stringBuilder.append("服务端返回").append("\n").append(findViewById<TextView>(R.id.tvReturn).text.toString()).append("\n")

        return stringBuilder.toString()
    }

    /**
     * 格式化json字符串，无法解析时原样返回
     */
    private fun formatJson(jsonStr: String?): String {
        return try {
            val gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
            val je = JsonParser.parseString(jsonStr)
            gson.toJson(je)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure shows the raw string unchanged, and a null input yields an empty
            // string.
            jsonStr ?: ""
        }
    }
}
