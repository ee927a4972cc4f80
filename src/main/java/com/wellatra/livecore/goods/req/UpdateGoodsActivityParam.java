/*
 * Request that updates a scene's activity settings, which are nested in ConfigMapParam.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class UpdateGoodsActivityParam extends LiveNewBaseParam {

    public Long sceneId;

    public ConfigMapParam configMap;
}
