/*
 * Abstract source of cancel reasons as a Flowable, built on CommonParamsAppender and fed a
 * parameter map.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CancelReasonDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class CancelReasonRepository extends CommonParamsAppender{
    public abstract Flowable<CancelReasonDataVO> getCancelReasons(Map<String,Object> params);
}
