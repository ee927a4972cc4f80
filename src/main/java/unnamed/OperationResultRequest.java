package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;

public abstract class OperationResultRequest extends CommonParamsAppender {
    /**
     * Subclasses provide the call, and the result arrives through the returned Observable.
     */
    public abstract Observable<OperationResultDataVO> requestOperationResult(Map<String, Object> param);

}
