/*
 * Loads pages of the ID card list for one customer and product. fetchIdentities(true) asks for the
 * first page, and fetchIdentities(false) asks for the page after scrollIndex. Each successful
 * reply moves scrollIndex forward and is published to identityList.
 */
package unnamed

import com.wellatra.base.vo.response.IdentityListResp

/**
 * The ID-card list: the first page on refresh, then the pages after the last scroll index.
 */
class IdentityListViewModel : BaseViewModel() {
    var customerWid: Long = 0L
    var productId: Long = 0L
    var productInstanceId: Long = 0L
    var productVersionId: Long = 0L
    /**
     * Used by both the refresh call and the load-more call; 10 unless it is set.
     */
    var pageSize: Long = 10
    /**
     * The cursor from the last successful reply. It is null before any load, and the load-more
     * call receives it as it is.
     */
    private var scrollIndex: String? = null

    val identityList = ObservableValue<IdentityListResp>()

    private val repository by lazy { IdentityRepository() }

    fun fetchIdentities(refresh: Boolean) {
        launchRequest({
            if (refresh) {
                repository.fetchIdentityListRefresh(customerWid, pageSize, productId, productInstanceId, productVersionId)
            } else {
                repository.fetchIdentityListMore(customerWid, scrollIndex, pageSize, productId, productInstanceId, productVersionId)
            }
        }, {
            // A reply without pageRespDTO sets the cursor to null, so the next load-more is sent
            // with no cursor.
            scrollIndex = it.pageRespDTO?.nextScrollIndex
            identityList.publish(it)
        })
    }
}
