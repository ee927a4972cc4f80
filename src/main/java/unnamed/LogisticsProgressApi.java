/*
 * Declares the logistics progress query: request arguments go in as a map and the result arrives
 * as a Flowable, with subclasses supplying the call.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class LogisticsProgressApi extends CommonParamsAppender {

    /**
     * 物流进度查询
     */
    public abstract Flowable<LogisticsProgressDataVO> queryLogisticsProgress(Map<String, Object> args);
}
