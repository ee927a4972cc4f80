/*
 * Declares the remote call that reads an ID card from an OCR request and emits the response as a
 * Flowable.
 */
package unnamed;

import io.reactivex.Flowable;

import com.wellatra.media.request.IDCardOCRParam;
import com.wellatra.media.response.IDCardOCRResp;

public abstract class IdCardOcrService extends BaseRemoteModel {
    public abstract Flowable<IDCardOCRResp>
    recognizeIdCard(IDCardOCRParam IDCardOCRParam);
}
