/*
 * Abstract service declaring a call that adds a rights flag to a list of order numbers and emits
 * the response as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.util.List;
import io.reactivex.Flowable;

public abstract class RightsFlagService extends CommonParamsAppender {
    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(List<String> orderNos, int invoiceFlag, String externalOrderFlag);
}
