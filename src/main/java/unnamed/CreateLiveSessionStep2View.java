/*
 * Callbacks for step two of creating a live session. Each on...-named default forwards its value
 * unchanged to a shorter-named abstract method, so a page implements only those six. A page that
 * overrides a default handles the event itself, and the matching abstract method is then not
 * called from here.
 */
package unnamed;

import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.CapacityVo;

/**
 * 创建直播第二步的回调：场次详情、各活动数量、发券、保存预告、流量与容量校验；页面按各自的叫法改写其中的方法
 */
public interface CreateLiveSessionStep2View extends BaseView {

    default void onGetSessionDetail(SessionVO vo) {
        onSessionLoaded(vo);
    }

    default void onGetActivityNumber(ActivityNumberVo vo) {
        onActivityNumberLoaded(vo);
    }

    default void onAddSendCouponAct(Boolean isOk) {
        onCouponSendResult(isOk);
    }

    /**
     * Changing the room state is how the preview is saved, so its result goes to onSaveResult.
     */
    default void onChangeRoomState(Boolean isOk) {
        onSaveResult(isOk);
    }

    default void onGetFlux(FluxVo vo) {
        onFluxLoaded(vo);
    }

    default void onGetCapacity(CapacityVo vo) {
        onCapacityLoaded(vo);
    }

    void onSessionLoaded(SessionVO vo);

    void onActivityNumberLoaded(ActivityNumberVo vo);

    void onCouponSendResult(Boolean isOk);

    void onSaveResult(Boolean isOk);

    void onFluxLoaded(FluxVo vo);

    void onCapacityLoaded(CapacityVo vo);
}
