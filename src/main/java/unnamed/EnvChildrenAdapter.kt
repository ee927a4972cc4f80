/*
 * Lists environment key/value entries and tracks which one is in use. The in-use entry lives in a
 * companion-object field, so every adapter instance shares it. Each row compares its entry's
 * envKey with that field to show either Use or Clear and an in-use marker. Each holder maps its
 * buttons to action codes: 1 edit, 2 use, 3 clear and 4 delete. The listener set at creation
 * updates the shared selection or the list, redraws all rows, then forwards the action to
 * onActionListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.comm.log.R
import com.comm.log.vo.EnvChildrenBean

class EnvChildrenAdapter : RecyclerView.Adapter<EnvChildrenAdapter.EnvViewHolder>() {


    companion object {
        /**
         * Only this class can assign it, while other code reads it through getSelected or the
         * companion.
         */
        var selectedEnv: EnvChildrenBean? = null
            private set;
    }

    fun getSelected(): EnvChildrenBean? = selectedEnv

    class EnvViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var boundItem: EnvChildrenBean? = null

        var listener: ((action: Int, bean: EnvChildrenBean) -> Unit)? = null
        fun onUseClick(view: View) {
            // Nothing happens until bind has set boundItem, and a missing listener also makes the
            // tap a no-op.
            boundItem?.also { return listener?.invoke(2, it) ?: Unit }
        }

        fun onClearClick(view: View) {
            boundItem?.also { return listener?.invoke(3, it) ?: Unit }
        }

        fun onEditClick(view: View) {
            boundItem?.also { return listener?.invoke(1, it) ?: Unit }
        }

        fun onDeleteClick(view: View) {
            boundItem?.also { return listener?.invoke(4, it) ?: Unit }
        }

        init {
            itemView.findViewById<TextView>(R.id.tvUse).setOnClickListener(::onUseClick)
            itemView.findViewById<TextView>(R.id.tvClear).setOnClickListener(::onClearClick)
            itemView.findViewById<TextView>(R.id.tvEdit).setOnClickListener(::onEditClick)
            itemView.findViewById<TextView>(R.id.tvDelete).setOnClickListener(::onDeleteClick)
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: EnvChildrenBean) {
            boundItem = item
            // Each bind first resets the row to the not-in-use state, because a recycled view may
            // still show the previous entry's visibility.
            itemView.findViewById<TextView>(R.id.tvEnvKV).text =
                "key:${item.envKey}, value:${item.envValue}" + "\r\n描述:${item.envDesc}"
            itemView.findViewById<TextView>(R.id.tvUse).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvClear).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivUsing).visibility = View.GONE
            selectedEnv?.apply {
                // Matching is by envKey, so a different object with the same key also shows as in
                // use.
                if (this.envKey == item.envKey) {
                    itemView.findViewById<TextView>(R.id.tvClear).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvUse).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.ivUsing).visibility = View.VISIBLE
                }
            }
        }
    }

    val items: ArrayList<EnvChildrenBean> = arrayListOf<EnvChildrenBean>()
    var onActionListener: ((action: Int, bean: EnvChildrenBean) -> Unit)? = null
    /**
     * The getter ignores the backing field and reads the shared selectedEnv, and the setter writes
     * both, so selectEnv changes the selection without redrawing.
     */
    private var currentEnv: EnvChildrenBean? = null
        get() = selectedEnv
        set(value) {
            field = value
            selectedEnv = value
        }

    fun addItems(list: List<EnvChildrenBean>?) {
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun upsertItem(item:EnvChildrenBean){
        // indexOf relies on EnvChildrenBean equality, and an item with no match is appended at the
        // end.
        val idx = items.indexOf(item)
        if (idx != -1) {
            items[idx] = item
        } else {
            items.add(item)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_env_children, parent, false)
        return EnvViewHolder(view).also {
            it.listener = { action: Int, bean: EnvChildrenBean ->
                when (action) {
                    1 -> {
                        // 编辑

                    }
                    2 -> {
                        // 应用
                        selectedEnv = bean

                        // 需要刷新，一次只有 1个在使用！
                        notifyDataSetChanged()
                    }
                    3 -> {
                        // 重置
                        selectedEnv = null

                        // 需要刷新，一次只有 1个在使用！
                        notifyDataSetChanged()
                    }
                    4 -> {
                        // 删除
                        if (bean == selectedEnv) {
                            selectedEnv = null
                        }
                        items.remove(bean)

                        // 需要刷新，一次只有 1个在使用！
                        notifyDataSetChanged()
                    }
                }
                onActionListener?.invoke(action, bean)
            }
        }
    }

    fun selectEnv(env: EnvChildrenBean?) {
        currentEnv = env
    }
}
