/*
 * Backs a RecyclerView of assistants that switches between a delete mode and a multi-select edit
 * mode. The adapter holds the displayed list and a separate selection list of the same AssistantVo
 * objects. A tap on the check icon toggles that assistant in the selection and fires the
 * check-changed callback. A tap on the delete icon reports the assistant's id and position to the
 * item-click callback. selectAll, setSelectedAssistants and clearSelection change the selection in
 * bulk, and each of them redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.support.v7.widget.RecyclerView

import com.wellatra.livestreamingsdk.R
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo

/**
 * 助教选择适配器
 */
class AssistantSelectAdapter : RecyclerView.Adapter<AssistantSelectAdapter.AssistantViewHolder>() {

    private val assistants = arrayListOf<AssistantVo>()
    /**
     * Membership is tested with contains, which uses AssistantVo equality, so entries must equal
     * items in assistants for their rows to show as checked.
     */
    var selectedAssistants = arrayListOf<AssistantVo>()
        private set
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onItemClickListener: ((assistantId: Long?, pos: Int) -> Unit)? = null
    private var onCheckChangedListener: (() -> Unit)? = null

    fun addAssistants(list: List<AssistantVo>) {
        assistants.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Unlike the other mutators, this one does not notify the adapter, so the rows on screen stay
     * as they were until a later notify.
     */
    fun clearAssistants() {
        assistants.clear()
    }

    fun clearSelection() {
        selectedAssistants.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AssistantViewHolder, position: Int) {
        // Edit mode hides the delete icon with INVISIBLE, so it keeps its space, while outside
        // edit mode the checkbox is GONE.
        if (editMode) {
            holder.checkIcon.visibility = View.VISIBLE
            holder.deleteIcon.visibility = View.INVISIBLE
        } else {
            holder.checkIcon.visibility = View.GONE
            holder.deleteIcon.visibility = View.VISIBLE
        }
        if (selectedAssistants.contains(assistants[position])) {
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_checked)
        } else {
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_normal)
        }
        holder.checkIcon.setOnClickListener {
            onCheckClick(position, holder, it)
        }
        holder.deleteIcon.setOnClickListener {
            onItemClick(position, it)
        }
        assistants[position]?.let {
            holder.bind(it)
        }
    }

    /**
     * Only this row's icon is updated in place, without notifying the adapter, and then the
     * check-changed callback runs with no arguments.
     */
    private fun onCheckClick(position: Int, holder: AssistantViewHolder, view: View) {
        if (selectedAssistants.contains(assistants[position])) {
            selectedAssistants.remove(assistants[position])
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_normal)
        } else {
            selectedAssistants.add(assistants[position])
            holder.checkIcon.setImageResource(R.drawable.icon_goods_item_check_checked)
        }
        onCheckChangedListener?.invoke()
    }

    private fun onItemClick(position: Int, view: View) {
        onItemClickListener?.let {
            val assistant = assistants[position]
            it.invoke(assistant?.assistantId, position)
        }
    }

    /**
     * Replaces the selection with every displayed assistant.
     */
    fun selectAll() {
        selectedAssistants.clear()
        selectedAssistants.addAll(assistants)
        notifyDataSetChanged()
    }

    fun setSelectedAssistants(listData: List<AssistantVo>) {
        selectedAssistants.clear()
        selectedAssistants.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * An out-of-range index is ignored, and no notify is sent, so the removal appears only after a
     * later refresh.
     */
    fun removeAt(i: Int) {
        if (assistants.size > i) {
            assistants.removeAt(i)
        }
    }

    fun setOnItemClickListener(listener: (assistantId: Long?, pos: Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnCheckChangedListener(listenerCheck: () -> Unit) {
        onCheckChangedListener = listenerCheck
    }

    override fun getItemCount(): Int {
        return assistants.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_assistant, parent, false)
        return AssistantViewHolder(view)
    }

    class AssistantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstNameText: TextView = itemView.findViewById(R.id.tv_lastname)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val phoneText: TextView = itemView.findViewById(R.id.tv_phone)
        val checkIcon: ImageView = itemView.findViewById(R.id.iv_check)
        val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)
        fun bind(assistantVo: AssistantVo) {
            // The badge shows the nickname's first character, or empty text when the nickname is
            // null or empty.
            firstNameText.text = assistantVo.nickName?.firstOrNull()?.toString() ?: ""
            nameText.text = assistantVo.nickName
            phoneText.text = assistantVo.phone
        }
    }

}
