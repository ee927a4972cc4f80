package unnamed;

import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;

/**
 * The detail's marketing tab: one trade channel's activities, or why they failed to load.
 */
public interface MarketingActivityView extends MvpView {
    void onMarketingDataLoaded(MarketingActivityDataVO data);

    void onLoadError(String errorMsg);
}
