/*
 * RecyclerView adapter for AssistantVo rows. In edit mode each row shows a check icon that toggles
 * membership in selectedItems; outside it, a delete icon reports the row's assistantId and
 * position. Selection is kept apart from items and is tested with contains, so it follows
 * AssistantVo's equality. Changes made through addItems, the selection methods and setEditMode
 * rebind every row. clearItems and removeItem leave notifying to the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellatra.livecore.R
import com.wellatra.livecore.assistant.vo.AssistantVo

class AssistantAdapter : RecyclerView.Adapter<AssistantAdapter.AssistantViewHolder>() {
    /**
     * Public and mutable; clearItems and removeItem change it without notifying the adapter.
     */
    val items = ArrayList<AssistantVo>()
    var selectedItems = ArrayList<AssistantVo>()
        private set
    private var editMode = false
    private var onItemClickListener: ((Long?, Int) -> Unit)? = null
    private var onSelectionChangedListener: (() -> Unit)? = null


    fun addItems(list:List<AssistantVo>){
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearSelected(){
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun clearItems(){
        items.clear()
    }

    override fun onBindViewHolder(holder: AssistantViewHolder, position: Int) {
        // In edit mode the delete icon is INVISIBLE, so it keeps its space in the layout; outside
        // edit mode the check icon is GONE.
        if (editMode) {
            holder.checkIcon.visibility = View.VISIBLE
            holder.deleteIcon.visibility =  View.INVISIBLE
        } else {
            holder.checkIcon.visibility = View.GONE
            holder.deleteIcon.visibility =  View.VISIBLE
        }
        if (selectedItems.contains(items[position])) {
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_checked)
        } else {
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_normal)
        }
        // The click updates this holder's icon directly instead of rebinding, and it uses the
        // position captured when the row was bound.
        holder.checkIcon.setOnClickListener {
            if (selectedItems.contains(items[position])) {
                selectedItems.remove(items[position])
                holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_normal)
            } else {
                selectedItems.add(items[position])
                holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_checked)
            }
            onSelectionChangedListener?.invoke()
        }
        holder.deleteIcon.setOnClickListener {
            // The assistantId may be null; the position is passed as it was at bind time.
            onItemClickListener?.let { it1 -> it1(items[position]?.assistantId, position) }
        }
        items[position]?.let {  holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistantViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.lc_item_assistant, parent, false)
        return AssistantViewHolder(view)
    }

    fun removeItem(position: Int) {
        // Positions at or past the end are ignored instead of throwing.
        if (items.size > position) {
            items.removeAt(position)
        }
    }

    fun selectAll() {
        // Replaces any earlier selection with every current item.
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelectedItems(listData: List<AssistantVo>) {
        // The given list replaces the selection instead of being merged into it.
        selectedItems.clear()
        selectedItems.addAll(listData)
        notifyDataSetChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Long?, Int) -> Unit) {
        onItemClickListener = listener
    }


    fun setOnSelectionChangedListener(listenerCheck: () -> Unit) {
        onSelectionChangedListener = listenerCheck
    }

    class AssistantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkIcon: ImageView = itemView.findViewById(R.id.iv_check)
        val lastNameView: TextView = itemView.findViewById(R.id.tv_lastname)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val phoneView: TextView = itemView.findViewById(R.id.tv_phone)
        val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)
        fun bind(assistantVo: AssistantVo) {
            // Shows the first character of nickName, for example "Anna" gives "A". It shows an
            // empty string when nickName is null or empty.
            lastNameView.text = assistantVo.nickName?.firstOrNull()?.toString()?:""
            nameView.text = assistantVo.nickName
            phoneView.text = assistantVo.phone
        }
    }
}
