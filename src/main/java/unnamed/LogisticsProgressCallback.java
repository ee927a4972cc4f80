/*
 * View callback that receives logistics progress, alone or together with a list of logistics
 * items, or a failure message.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.model.response.ThirdLogisticsProgressResponse;
import com.wellatra.smallstoretrade.order.vo.LogisticsItemOutputVO;

import java.util.List;

public interface LogisticsProgressCallback extends MvpView {

    void onProgress(ThirdLogisticsProgressResponse progressResponse);

    void onProgressWithItems(List<LogisticsItemOutputVO> logisticsItemOutputVOList, ThirdLogisticsProgressResponse logisticsNewProgressResponse);

    void onFailure(String errMsg);
}
