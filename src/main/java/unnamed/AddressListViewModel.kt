/*
 * A view model that loads a paged address list through an AddressRepository and publishes each
 * response to addressList for observers. The id filters are set by the caller before
 * fetchAddresses is called. A refresh request sends only the ids and the page size, while a
 * load-more request also sends keyword. keyword is overwritten from every successful response, so
 * it carries the cursor from one page to the next.
 */
package unnamed

import com.wellatra.base.vo.response.AddressListResp

class AddressListViewModel : BaseViewModel() {

    var customerWid: Long? = null
        set(value) {
            // A zero id is stored as null, so a zero from the caller is sent as an absent filter;
            // the other id setters do the same.
            field = value.takeIf { it != 0L }
        }

    var productId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var productInstanceId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var productVersionId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    var selectedAddressId: Long? = null
        set(value) {
            field = value.takeIf { it != 0L }
        }

    /**
     * Holds the paging cursor, not search text. It is replaced by pageRespDTO.nextScrollIndex
     * after each successful response.
     */
    var keyword: String? = null

    var pageSize: Long = 10

    var addressList = ObservableValue<AddressListResp>()

    private val repository by lazy {
        AddressRepository()
    }

    fun fetchAddresses(refresh: Boolean) {
        launchRequest({
            if (refresh) {
                repository.refreshAddressList(
                    customerWid,
                    productId,
                    productInstanceId,
                    productVersionId,
                    pageSize
                )
            } else {
                repository.loadMoreAddressList(
                    customerWid,
                    productId,
                    productInstanceId,
                    productVersionId,
                    keyword,
                    pageSize
                )
            }
        }, {
            // Example: a refresh returns nextScrollIndex "x", so the next fetchAddresses(false)
            // sends "x" as keyword. When pageRespDTO is null, keyword keeps its old value.
            it.pageRespDTO?.run { keyword = nextScrollIndex }
            addressList.publish(it)
        }, {
        })
    }

}
