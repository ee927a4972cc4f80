package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

/**
 * Called with the logistics progress data to show.
 */
public interface OrdinaryLogisticsProgressView extends MvpView {

    void onProgress(LogisticsProgressDataVO progressDataVO);
}
