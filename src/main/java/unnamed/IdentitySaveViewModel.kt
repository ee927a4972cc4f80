package unnamed

import com.wellatra.base.vo.request.SaveCardReqParam
import com.wellatra.base.vo.response.IdentityDetailResp

/**
 * The new ID card: the holder, the number and, when the page asks for them, both sides' photos;
 * the saved card (or why it was refused) goes to identityDetail.
 */
class IdentitySaveViewModel : BaseViewModel() {
    var customerWid: Long = 0L
    var productId: Long = 0L
    var productVersionId: Long = 0L
    var productInstanceId: Long = 0L
    var needAuthenticate: Int = -1
    var needUploadIdentity: Boolean = false
    var frontUrl: String? = null
    var backUrl: String? = null
    var imageType: Int = 0

    val identityDetail = ObservableValue<IdentityDetailResp>()

    private val repository by lazy { IdentityRepository() }

    fun submitIdentity(name: String, idNumber: String) {
        launchRequest(
            block = {
                repository.saveIdCard(
                    SaveCardReqParam(
                        customerWid = customerWid,
                        idCardName = name,
                        idCardNumber = idNumber,
                        idCardFrontUrl = frontUrl,
                        idCardBackUrl = backUrl,
                        authenticated = 0,
                        needPicture = needUploadIdentity,
                        needAuthenticate = needAuthenticate.takeIf { it >= 0 }
                    ), productId, productInstanceId, productVersionId
                )
            },
            onSuccess = { identityDetail.publish(it) },
            showLoading = true
        )
    }
}
