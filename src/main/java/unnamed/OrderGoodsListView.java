package unnamed;

import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;

/**
 * Receives the loaded payment collection modes, or an error message.
 */
public interface OrderGoodsListView extends MvpView {
    void onReceivablesModesLoaded(ReceivablesModeDataVO dataList);

    void onError(String message);
}
