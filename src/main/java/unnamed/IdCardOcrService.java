package unnamed;

import com.wellatra.media.request.IDCardOCRParam;
import com.wellatra.media.response.IDCardOCRResp;

/**
 * Request factory for ID card OCR; subclasses perform the recognition call.
 */
public abstract class IdCardOcrService extends LiveStoreRequestFactory {
    public abstract ResponseStream<IDCardOCRResp>
    recognizeIdCard(IDCardOCRParam IDCardOCRParam);
}
