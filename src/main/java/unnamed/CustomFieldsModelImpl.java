/*
 * Wraps the parameters into a request body named for the ECApp.billing.queryCustomOptionInfoToC
 * operation. It sends that body through the trade API and unwraps the reply into the list page.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.Map;

import io.reactivex.Flowable;

public class CustomFieldsModelImpl extends CustomFieldsModel {
    @Override
    public Flowable<BaseListVO<CustomFieldsVO>> loadCustomFields(Map<String, Object> params) {
        return unwrap(tradeApi().queryCustomOptionInfoToC(buildApiRequestBody("ECApp.billing.queryCustomOptionInfoToC", params)));
    }
}
