/*
 * Callbacks for step one. The presenter calls the three on...-named defaults, and each forwards to
 * one of the page's own methods.
 */
package unnamed;

import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.LiveTitleVo;

/**
 * 创建直播第一步的回调：场次创建结果、失败信息、默认标题；页面按各自的叫法改写其中的方法
 */
public interface CreateLiveSessionView extends BaseView {

    /**
     * hasGoods is passed as onSessionCreated's second argument, even though that parameter is
     * named success.
     */
    default void onCreateLiveSessionSuccess(CreateLiveSessionResp resp, boolean hasGoods) {
        onSessionCreated(resp, hasGoods);
    }

    default void onCreateLiveSessionError(String message) {
        showError(message);
    }

    default void onGetLiveTitle(LiveTitleVo vo) {
        showTitle(vo);
    }

    void onSessionCreated(CreateLiveSessionResp resp, boolean success);

    void showError(String message);

    void showTitle(LiveTitleVo vo);
}
