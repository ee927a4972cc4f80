package unnamed

import com.wellatra.base.vo.response.AddressListResp

class AddressListViewModel : BaseViewModel() {

    var groupId: Long? = null
        set(value) {
            // Zero means no filter and is stored as null.
            field = value.takeIf { it != 0L }
        }

    var parentId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var regionId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var provinceId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var districtId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var keyword: String? = null

    var pageSize: Long = 10

    var addressList = ObservableValue<AddressListResp>()

    private val repository by lazy {
        AddressRepository()
    }

    /**
     * refresh omits keyword; loadMore passes it as the paging cursor.
     */
    fun fetchAddresses(refresh: Boolean) {
        launchRequest({
            if (refresh) {
                repository.refreshAddressList(
                    groupId,
                    parentId,
                    regionId,
                    provinceId,
                    pageSize
                )
            } else {
                repository.loadMoreAddressList(
                    groupId,
                    parentId,
                    regionId,
                    provinceId,
                    keyword,
                    pageSize
                )
            }
        }, {
            // The next scroll index from the response is kept in keyword, so the following
            // loadMore continues from it.
            it.getPageRespDTO()?.run { keyword = getNextScrollIndex() }
            addressList.publish(it)
        }, {
        })
    }

}
