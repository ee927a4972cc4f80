/*
 * Contract for fetching an operation result: a parameter map in, a Flowable of
 * OperationResultDataVO out.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class OperationResultRequest extends CommonParamsAppender {
    public abstract Flowable<OperationResultDataVO> requestOperationResult(Map<String, Object> param);

}
