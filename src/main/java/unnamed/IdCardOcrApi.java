package unnamed;

import com.wellatra.livemanagernew.request.IDCardOCRParam;
import com.wellatra.livemanagernew.response.IDCardOCRResp;

public abstract class IdCardOcrApi extends BaseApiService {

    /**
     * Runs ID card OCR; the token is passed separately from the request parameters.
     */
    public abstract Observable2<IDCardOCRResp> recognizeIdCard(IDCardOCRParam iDCardOCRParam, String qiniuToken);
}
