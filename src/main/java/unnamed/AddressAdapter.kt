/*
 * Binds each AddressResp to a list row: name, phone, address text, a default mark, and a tick when
 * the address id equals the id given to setSelectedId.
 */
package unnamed

import android.view.View
import com.wellatra.base.R
import com.wellatra.base.vo.response.AddressResp

/**
 * The address book's rows: recipient, mobile, the full address, the default mark, and a tick on
 * the address picked before (selectedId).
 */
class AddressAdapter : BaseBindingAdapter<AddressResp, CommonAddressListItemBinding>() {
    private var selectedId: Long? = null

    /**
     * Changes only how rows bind later. This method does not refresh the rows already shown.
     */
    fun setSelectedId(id: Long?) {
        selectedId = id
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.common_address_list_item

    override fun bind(binding: CommonAddressListItemBinding, item: AddressResp, position: Int) {
        binding.nameText.text = item.name
        binding.phoneText.text = item.phone
        // fullAddress wins when present. Otherwise the non-null parts are joined with spaces, so
        // province "A", a null city, district "B" and address "C" give "A B C".
        binding.addressText.text = item.fullAddress ?: listOfNotNull(
            item.provinceName, item.cityName, item.districtName, item.areaName, item.address
        ).joinToString(" ")
        // Only an isDefault of 1 shows the mark. 0, null or any other value hide it.
        binding.defaultText.visibility = if (item.isDefault == 1) View.VISIBLE else View.GONE
        // The null check means a null addressId never shows the tick, even while selectedId is
        // also null.
        binding.selectedImage.visibility =
            if (item.addressId != null && item.addressId == selectedId) View.VISIBLE else View.GONE
    }
}
