package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

/**
 * Called with the logistics progress data to show.
 */
public interface LogisticsProgressView2 extends MvpView {

    void onProgress(LogisticsProgressDataVO progressDataVO);
}
