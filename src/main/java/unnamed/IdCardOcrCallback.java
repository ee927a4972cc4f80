package unnamed;

import com.wellatra.media.response.IDCardOCRResp;

/**
 * Receives the parsed ID card OCR response, and is also a MvpBaseView.
 */
public interface IdCardOcrCallback extends MvpBaseView {
    void onIdCardOcrResult(IDCardOCRResp iDCardOCRResp);
}
