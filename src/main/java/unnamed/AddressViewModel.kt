/*
 * Backs an address screen: each public method runs one repository call through launchRequest and
 * posts the outcome into a MutableLiveValue for observers. fetchZones fills zones and picks the
 * first as selectedZone, which saveAddress reads for zone code, name and regexp. saveAddress and
 * searchAddress also read region data from the address object, and saveAddress reads defaultFlag,
 * so these should be set before either call.
 */
package unnamed

import com.wellatra.base.common.addressmanager.AddressVO
import com.wellatra.base.vo.request.QueryParam
import com.wellatra.base.vo.request.SaveAddressReqParam
import com.wellatra.base.vo.request.SearchAddressReqParam
import com.wellatra.base.vo.response.IdentifyAddressResp
import com.wellatra.base.vo.response.LocationAddressResp
import com.wellatra.base.vo.response.SaveAddressResp
import com.wellatra.base.vo.response.SearchAddressListResp
import com.wellatra.base.vo.response.ZoneResp

class AddressViewModel : BaseViewModel() {
    var accountId: Long = 0L
    var selectedZone: ZoneResp? = null
    var zones: ArrayList<ZoneResp>? = null
    var lastQuery: String? = null
    var selectedIndex: Int = -1

    val defaultFlag = MutableLiveValue(false)
    val postalRule = MutableLiveValue<String>()
    /**
     * Region codes and names here are read when the request blocks of saveAddress and
     * searchAddress run.
     */
    var address = AddressVO()
    val selectedZoneLive = MutableLiveValue<ZoneResp>()
    val searchResults = MutableLiveValue<RequestResult<SearchAddressListResp>>()
    val locationResult = MutableLiveValue<LocationAddressResp>()
    val identifyResult = MutableLiveValue<IdentifyAddressResp>()
    val saveResult = MutableLiveValue<SaveAddressResp>()

    private val repository by lazy { AddressRepository() }

    fun fetchZones() {
        launchRequest(
            block = { repository.queryZoneList() },
            onSuccess = { response ->
                zones = response.dataList
                zones?.takeIf { it.isNotEmpty() }?.let {
                    selectedZone = it[0]
                    selectedZoneLive.set(selectedZone)
                }
            }
        )
    }

    fun identifyAddress(deliveryInfo: String, intent: Int) {
        launchRequest(
            block = { repository.identifyAddress(deliveryInfo, intent) },
            onSuccess = { identifyResult.set(it) },
            showLoading = true
        )
    }

    fun locateAddress(lat: Double, lng: Double) {
        launchRequest(
            block = { repository.queryLocationAddress(lat, lng) },
            onSuccess = { locationResult.set(it) },
            showLoading = true
        )
    }

    fun saveAddress(name: String, phone: String, address: String, postalCode: String) {
        var zoneCode = ""
        var zoneName = ""
        var displayName = ""
        selectedZone?.let { zone ->
            zoneCode = zone.zone ?: ""
            zoneName = zone.zoneName ?: ""
            displayName = zone.displayName ?: ""
        }

        // isDefault is 1 only when defaultFlag holds true, and 0 for false or unset. On success a
        // new empty SaveAddressResp is posted, not the server response.
        launchRequest(
            block = {
                val param = SaveAddressReqParam(
                    customerWid = accountId,
                    language = "zh_CN",
                    zone = zoneCode,
                    countryName = zoneName,
                    provinceCode = this@AddressViewModel.address.province ?: "",
                    provinceName = this@AddressViewModel.address.provinceStr ?: "",
                    cityCode = this@AddressViewModel.address.city ?: "",
                    cityName = this@AddressViewModel.address.cityStr ?: "",
                    districtCode = this@AddressViewModel.address.area ?: "",
                    districtName = this@AddressViewModel.address.areaStr ?: "",
                    areaCode = this@AddressViewModel.address.district ?: "",
                    areaName = this@AddressViewModel.address.districtStr ?: "",
                    address = address,
                    name = name,
                    phone = phone,
                    regexp = selectedZone?.regexp,
                    countryCode = zoneCode,
                    isDefault = if (defaultFlag.get() == true) 1 else 0,
                    postalCode = postalCode
                )
                repository.saveDeliveryAddress(param)
            },
            onSuccess = { saveResult.set(SaveAddressResp()) },
            showLoading = true
        )
    }

    /**
     * Both outcomes go to searchResults as a RequestResult, so an observer checks isSuccess; a
     * failure carries only the error message. The keyword is sent as a one-item list, narrowed by
     * the city name from address.
     */
    fun searchAddress(pageIndex: Long, pageSize: Long, searchKeyWord: String) {
        launchRequest(
            block = {
                val queryParam = QueryParam(
                    cityName = address.cityStr,
                    keywordList = arrayListOf(searchKeyWord)
                )
                val param = SearchAddressReqParam(pageIndex, pageSize, queryParam)
                repository.searchAddress(param)
            },
            onSuccess = { searchResults.set(RequestResult(isSuccess = true, resultBean = it)) },
            onError = { searchResults.set(RequestResult(isSuccess = false, errorMsg = it.message)) }
        )
    }
}
