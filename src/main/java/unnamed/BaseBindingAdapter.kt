/*
 * Generic RecyclerView adapter over data-binding layouts. Subclasses supply the layout for each
 * view type and fill each binding. The adapter owns the item list, creates a BindingViewHolder per
 * row, and routes row clicks to an optional listener with the item and position captured at bind
 * time.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T, B : ViewDataBinding>() :
    RecyclerView.Adapter<BaseBindingAdapter<T, B>.BindingViewHolder>() {
    /**
     * Set only in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    val items: ArrayList<T> = arrayListOf()
    private var listener: OnItemClickListener<T>? = null

    /**
     * Appends rather than replaces: 3 items plus setItems of 2 gives 5. An empty list changes
     * nothing and sends no notify.
     */
    fun setItems(items: List<T>) {
        if (items.isNotEmpty()) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(items[position], position)
        // A listener set after rows were bound only reaches rows bound later. The position is the
        // one captured here, which stays right because list changes go through
        // notifyDataSetChanged.
        listener?.let {
            holder.itemView.setOnClickListener { _ ->
                it.onItemClick(items[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(viewType),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    inner class BindingViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T, position: Int) {
            this@BaseBindingAdapter.bind(binding, item, position)
        }
    }

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun bind(binding: B, item: T, position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }
}
