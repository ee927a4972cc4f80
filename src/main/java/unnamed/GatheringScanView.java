package unnamed;

import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

/**
 * 扫客户付款码收款页：可用的收款方式。
 */
public interface GatheringScanView extends MvpView {
    void onPaymentAbilityLoaded(ReceivablesModeDataVO dataList);

    default void onReceivablesModesLoaded(ReceivablesModeDataVO dataList) {
        onPaymentAbilityLoaded(dataList);
    }

    default void onError(String message) {
        showToast(message);
    }
}
