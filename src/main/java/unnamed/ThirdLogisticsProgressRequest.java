/*
 * Contract for fetching third-party logistics progress: a ThirdLogisticsProgressParam in, an
 * RxJava 3 Flowable of ThirdLogisticsProgressResponse out.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.model.request.ThirdLogisticsProgressParam;
import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;
import io.reactivex.rxjava3.core.Flowable;

public abstract class ThirdLogisticsProgressRequest extends BaseModel {
    public abstract Flowable<ThirdLogisticsProgressResponse> requestThirdLogisticsProgress(
            ThirdLogisticsProgressParam param);

}
