package unnamed;

import com.wellatra.livemanagernew.response.IDCardOCRResp;

/**
 * The newer certification page's view: a recognised ID card, which goes on to face collection.
 */
public interface CertificationView extends BaseView {
    void onIdCardVerified(IDCardOCRResp idCardOCRResp, String regionId);

    // CertificationPresenter 的回调名，转到上面的方法
    default void onIdCardOcrResult(IDCardOCRResp idCardOCRResp, String regionId) {
        onIdCardVerified(idCardOCRResp, regionId);
    }
}
