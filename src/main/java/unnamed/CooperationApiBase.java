/*
 * Declares two remote operations on BaseRemoteModel: fetching the cooperation agreement selected
 * by a boolean flag, and binding a shop card. Each is returned as a Flowable.
 */
package unnamed;

import com.wellatra.media.request.ShopBindCardParam;
import com.wellatra.media.response.CooperationAgreementResp;

import io.reactivex.Flowable;

public abstract class CooperationApiBase extends BaseRemoteModel {
    public abstract Flowable<CooperationAgreementResp> getCooperationAgreement(boolean z);

    public abstract Flowable<Boolean> bindShopCard(ShopBindCardParam shopBindCardParam);
}
