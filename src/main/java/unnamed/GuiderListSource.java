/*
 * Declares one abstract query that turns a parameter map into a Flowable emitting a list of guider
 * entries.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class GuiderListSource extends CommonParamsAppender {

    public abstract Flowable<BaseListVO<SelectGuiderVO>> queryGuiders(Map<String, Object> param);
}
