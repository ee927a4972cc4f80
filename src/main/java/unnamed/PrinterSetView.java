/*
 * Lets a page implement either callback name. onTicketSettingLoaded forwards to
 * onTicketSettingChanged, which ignores the setting unless the page overrides it, and showToast3
 * forwards to showToast.
 */
package unnamed;

import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

/**
 * 打印设置：小票模板的读取与保存结果；各页面按各自的叫法实现，未实现的转到另一个叫法
 */
public interface PrinterSetView extends MvpView {

    default void onTicketSettingLoaded(TicketSettingVO ticketSetting, boolean showTip) {
        onTicketSettingChanged(ticketSetting, showTip);
    }

    default void onTicketSettingChanged(TicketSettingVO ticketSetting, boolean showTips) {
    }

    default void onTicketSettingSaved(TicketSettingResultVO resultVO) {
    }

    default void showToast3(CharSequence toast) {
        showToast(toast);
    }
}
