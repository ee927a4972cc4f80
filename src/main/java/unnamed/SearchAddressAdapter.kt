package unnamed

import com.wellatra.base.R
import com.wellatra.base.vo.response.SearchAddressResp

/**
 * The address search's suggestions on the new-address page: the place's name and its address.
 */
class SearchAddressAdapter : BaseBindingAdapter<SearchAddressResp, CommonSearchAddressListItemBinding>() {

    override fun getLayoutResId(viewType: Int): Int = R.layout.common_search_address_list_item

    override fun bind(binding: CommonSearchAddressListItemBinding, item: SearchAddressResp, position: Int) {
        binding.nameText.text = item.name
        binding.addressText.text = listOfNotNull(item.provinceName, item.cityName, item.districtName, item.address)
            .joinToString(" ")
    }
}
