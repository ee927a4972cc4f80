/*
 * Describes one goods in a goods list: image, title, source, ids, scene, link fields, a raw
 * extendMap and flags for selection and shelf state. equals and hashCode both go by goodsId, so
 * two separately loaded instances of the same goods compare equal and land in the same hash
 * bucket. An instance without an id falls back to identity for both methods.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.HashMap;

public class GGoodsVO extends BaseVO {
    public String defaultImageUrl;
    public String title;
    public int source;
    public Long goodsId;
    public Long activityId;
    public Integer activityType;
    public Long bizId;
    public String scene;
    public String waterMarkCode;
    /**
     * A raw HashMap, so neither its keys nor its values are type-checked, and readers must cast
     * whatever they take out of it.
     */
    public HashMap extendMap;
    public String goodsUrl;
    public String appid;
    public String userName;
    public String miniGoodsUrl;
    public String goodsShortUrl;
    /**
     * Equality ignores this flag, so a swapped-in copy with the same goodsId counts as equal even
     * when its selected value differs.
     */
    public boolean selected;
    public int isPutAway;
    public int needPutAway;

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getWaterMarkCode() {
        return waterMarkCode;
    }

    public void setWaterMarkCode(String waterMarkCode) {
        this.waterMarkCode = waterMarkCode;
    }

    public HashMap getExtendMap() {
        return extendMap;
    }

    public void setExtendMap(HashMap extendMap) {
        this.extendMap = extendMap;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMiniGoodsUrl() {
        return miniGoodsUrl;
    }

    public void setMiniGoodsUrl(String miniGoodsUrl) {
        this.miniGoodsUrl = miniGoodsUrl;
    }

    public String getGoodsShortUrl() {
        return goodsShortUrl;
    }

    public void setGoodsShortUrl(String goodsShortUrl) {
        this.goodsShortUrl = goodsShortUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIsPutAway() {
        return isPutAway;
    }

    public void setIsPutAway(int isPutAway) {
        this.isPutAway = isPutAway;
    }

    public int getNeedPutAway() {
        return needPutAway;
    }

    public void setNeedPutAway(int needPutAway) {
        this.needPutAway = needPutAway;
    }

    /** A goods is the same goods by its id (the list swaps in a goods fetched again). */
    @Override
    public boolean equals(Object o) {
        // Because || binds looser than &&, the result is true when o is this same instance, or
        // when o is a GGoodsVO and both goodsIds are non-null and equal. Example: two instances
        // with goodsId 42 are equal; two instances with a null goodsId are equal only if they are
        // the same object.
        return o instanceof GGoodsVO && goodsId != null && goodsId.equals(((GGoodsVO) o).goodsId) || o == this;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal ids give equal hashes, and an instance with no id uses
        // its identity hash, just as it equals only itself. Setting goodsId while the object is in
        // a HashSet or is a HashMap key changes its hash, and the existing entry can no longer be
        // found.
        return goodsId == null ? System.identityHashCode(this) : goodsId.hashCode();
    }
}
