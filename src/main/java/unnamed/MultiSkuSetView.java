/*
 * Declares the callbacks the multi-spec page gets from its presenter. Each default method gives
 * the presenter an alternate name and forwards unchanged to one abstract callback, so an
 * implementing page only writes the ten abstract ones.
 */
package unnamed;

import android.widget.EditText;

import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuValueResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuDataResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;

import java.util.List;

/**
 * 多规格设置页面；presenter 的回调名转到页面的实现
 */
public interface MultiSkuSetView extends MvpView {

    void onSkuDataLoaded(SkuDataResponse skuDataResponse);

    void onSkuAdded(SkuResponse skuResponse);

    void onKeywordInput(String keyword);

    void onSkuError(String skuErrorResult);

    void onSkuValuesAdded(List<SkuValueResponse> skuValueResponses);

    void onSkuValueError(String skuValueErrorResult);

    void onDeleteSku(DeleteSkuResponse deleteSkuResponse);

    void onDeleteSkuValue(DeleteSkuValueResponse deleteSkuValueResponse);

    void onCustomValueInput(EditText editText);

    void addSelectedPosition(int position);

    default void onSkuDeleted(DeleteSkuResponse result) {
        onDeleteSku(result);
    }

    /**
     * A failed sku delete arrives in onSkuError, the same callback that receives other sku errors,
     * so only the message tells them apart.
     */
    default void onDeleteSkuFailed(String message) {
        onSkuError(message);
    }

    default void onSkuValueDeleted(DeleteSkuValueResponse result) {
        onDeleteSkuValue(result);
    }

    /**
     * Likewise, a failed value delete goes to onSkuValueError.
     */
    default void onDeleteSkuValueFailed(String message) {
        onSkuValueError(message);
    }

    default void onEditSkuValue(EditText editText) {
        onCustomValueInput(editText);
    }

    default void onAddSkuName(String name) {
        onKeywordInput(name);
    }

    /**
     * Maps the row-end notice to addSelectedPosition and passes the position unchanged.
     */
    default void notifyRowEnd(int position) {
        addSelectedPosition(position);
    }
}
