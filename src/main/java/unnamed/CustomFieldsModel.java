/*
 * Declares how a page of custom field options is loaded, as a Flowable of a list page;
 * implementations choose how the request is made.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 下单自定义字段（如身份证、备注）的选项。
 */
public abstract class CustomFieldsModel extends CommonParamsAppender {
    public abstract Flowable<BaseListVO<CustomFieldsVO>> loadCustomFields(Map<String, Object> params);
}
