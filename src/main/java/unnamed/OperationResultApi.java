/*
 * Abstract contract for a query that returns an operation result as a Flowable; subclasses build
 * it from the request parameters.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class OperationResultApi extends BaseApiHandler {


    /**
     * 查询操作结果
     */

    public abstract Flowable<OperationResultDataVO> queryOperationResult(Map<String, Object> pageParams);
}
