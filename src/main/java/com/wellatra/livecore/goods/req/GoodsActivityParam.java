/*
 * Request holding only a scene id. It extends BaseParam, unlike the LiveNewBaseParam requests
 * here.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class GoodsActivityParam extends BaseParam {

    public Long sceneId;

}
