/*
 * Callback for loading custom fields: results arrive through onCustomFieldsLoaded, and errors go
 * to MvpView's showToast unless an implementer overrides onError.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

public interface CustomFieldsListener extends MvpView {
    void onCustomFieldsLoaded(BaseListVO<CustomFieldsVO> customFieldsVOBaseListVO);

    default void onError(String message) {
        showToast(message);
    }
}
