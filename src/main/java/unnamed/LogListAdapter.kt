/*
 * Keeps its own list of HTTP log rows and replaces the whole list on each setData. A tap on a row
 * passes the row's bound position and entry to the one registered listener.
 */
package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.log.R
import com.comm.log.vo.HttpLogVO

/**
 * 网络请求日志列表：时间、地址、业务接口名；业务失败的一行标红
 */
class LogListAdapter : RecyclerView.Adapter<LogListAdapter.LogViewHolder>() {
    private val items = ArrayList<HttpLogVO>()
    private var itemClickListener: LogListAdapterItemClickLister? = null

    interface LogListAdapterItemClickLister {
        fun onItemClick(position: Int, itemData: HttpLogVO)
    }

    fun setItemClickListener(listener: LogListAdapterItemClickLister) {
        itemClickListener = listener
    }

    /**
     * 可在任意线程调用，刷新在主线程进行
     */
    fun setData(list: List<HttpLogVO>) {
        // A new main-looper Handler posts the refresh, so the passed list is read when the block
        // runs, not when setData is called; changes made to it in between show up.
        Handler(Looper.getMainLooper()).post {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder =
        LogViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_log, parent, false))

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val item = items[position]
        holder.time.text = item.requestTimeStr
        holder.url.text = item.url
        // Shows the business api name, or responseBodyLite when that name is null.
        holder.result.text = item.businessApiName ?: item.responseBodyLite
        // The URL is black when isBusinessStatus is true and red otherwise; the color is set on
        // every bind because rows are recycled.
        holder.url.setTextColor(if (item.isBusinessStatus) Color.BLACK else Color.RED)
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, item) }
    }

    class LogViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val time: TextView = v.findViewById(R.id.tv_itemTime_simpleAdapter)
        val url: TextView = v.findViewById(R.id.tv_itemUrl_simpleAdapter)
        val result: TextView = v.findViewById(R.id.tv_itemReturn_simpleAdapter)
    }
}
