package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;

/**
 * 运费模板；presenter 的回调名转到页面的实现
 */
public interface FreightTemplateCallback extends MvpView {

    void onFreightTemplateLoaded(FreightTemplateResponse result);

    default void onFreightTemplatesLoaded(FreightTemplateResponse result) {
        onFreightTemplateLoaded(result);
    }
}
