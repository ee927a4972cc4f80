/*
 * Declares an abstract call that sends ID card OCR parameters with a token string and returns the
 * response as a Flowable.
 */
package unnamed;

import com.wellatra.livemanagernew.request.IDCardOCRParam;
import com.wellatra.livemanagernew.response.IDCardOCRResp;
import io.reactivex.rxjava3.core.Flowable;

public abstract class IdCardOcrApi extends BaseApiService {

    public abstract Flowable<IDCardOCRResp> recognizeIdCard(IDCardOCRParam iDCardOCRParam, String qiniuToken);
}
