/*
 * Binds IdentityResp rows into common_identity_list_item and ticks each row whose idCardId equals
 * the id last passed to setSelectedId.
 */
package unnamed

import android.view.View
import com.wellatra.base.R
import com.wellatra.base.vo.response.IdentityResp

/**
 * The ID-card rows: holder, card number, the default mark, and a tick on the card picked before.
 */
class IdentityAdapter : BaseBindingAdapter<IdentityResp, CommonIdentityListItemBinding>() {
    private var selectedId: Long? = null

    /**
     * This only stores the id. Rows that are already bound keep their old tick until they are
     * bound again.
     */
    fun setSelectedId(id: Long?) {
        selectedId = id
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.common_identity_list_item

    override fun bind(binding: CommonIdentityListItemBinding, item: IdentityResp, position: Int) {
        binding.nameText.text = item.idCardName
        binding.numberText.text = item.idCardNumber
        // Only the value 1 shows the default mark; any other value hides it.
        binding.defaultText.visibility = if (item.isDefault == 1) View.VISIBLE else View.GONE
        // The null check stops a row without an id from matching a null selectedId, so no row is
        // ticked before a real id is set.
        binding.selectedImage.visibility =
            if (item.idCardId != null && item.idCardId == selectedId) View.VISIBLE else View.GONE
    }
}
