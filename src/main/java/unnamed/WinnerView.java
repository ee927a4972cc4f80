/*
 * Delivers a loaded winner page, or the page index whose load failed.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.WinnerListVo;

/**
 * 中奖名单的回调：一页名单、某页加载失败
 */
public interface WinnerView extends BaseView {
    void showWinnerList(WinnerListVo vo);

    void showWinnerListError(int pageIndex);
}
