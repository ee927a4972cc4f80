package unnamed;

import com.wellatra.media.response.IDCardOCRResp;

/**
 * Receives the parsed ID card OCR response, and is also a Disposable2.
 */
public interface IdCardOcrCallback extends Disposable2 {
    void onIdCardOcrResult(IDCardOCRResp iDCardOCRResp);
}
