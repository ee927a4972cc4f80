/*
 * Describes one entry of a material list. The outer object carries display data (an id, a poster
 * image, a title, a subtitle, a url id and a deletion flag) plus a nested share-info object. That
 * object holds share links, QR codes, posters and tracking parameters for the official-account and
 * mini-app channels. The outer fields are public with no accessors, while the nested class also
 * exposes getters and setters over its public fields. title, description, imgUrl, urlId and
 * materialId appear on both levels as separate fields, and nothing here copies values between
 * them.
 */
package com.wellatra.smallstoremarket.materialCenter.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.HashMap;

public class MaterialListVO extends BaseVO {

    /**
     * Primitive long, so an entry without an id reads 0 rather than null.
     */
    public long materialId;
    /**
     * 海报图片
     */
    public String imgUrl;
    /**
     * 标题
     */
    public String title;
    /**
     * 副标题
     */
    public String description;
    /**
     * Separate from shareVo.urlId; setting one leaves the other unchanged.
     */
    public long urlId;
    /**
     * 微页删除标记
     */
    public Boolean isDeleted;
    /**
     * 分享信息
     */
    public GuideMaterialRecommendShareInfoVO shareVo;

    /**
     * Static nested class, so it can be created without an outer MaterialListVO and assigned to
     * shareVo afterwards. shareVo is null until that happens, and reaching its fields through a
     * null shareVo throws NullPointerException.
     */
    public static class GuideMaterialRecommendShareInfoVO extends BaseVO {
        /**
         * 数据化自定义参数
         */
        public HashMap extendMap;
        /**
         * 类别
         */
        public String urlCategory;
        /**
         * 项目，对应文章ID，活动ID
         */
        public long urlId;
        /**
         * 项目名称
         */
        public String urlSubCategory;
        /**
         * 图文标题
         */
        public String title;
        /**
         * 图文描述
         */
        public String description;
        /**
         * 商家名称
         */
        public String merchantName;
        /**
         * 店铺名称
         */
        public String storeName;
        /**
         * 图片地址
         */
        public String imgUrl;
        /**
         * 公众号链接
         */
        public String officialAccountUrl;
        /**
         * 公众号二维码
         */
        public String officialAccountQrCodeUrl;
        /**
         * 公众号海报
         */
        public String officialAccountBillUrl;
        /**
         * 小程序路径
         */
        public String miniAppsPath;
        /**
         * 小程序码图片
         */
        public String miniAppsQrcodeUrl;
        /**
         * 小程序海报
         */
        public String miniAppsBillUrl;
        /**
         * 小程序ID
         */
        public String appid;
        /**
         * 导购wid
         */
        public String guiderWid;
        /**
         * 导购端海报图片
         */
        public String guiderPicUrl;
        /**
         * 导购端水印文案
         */
        public String waterMarkCode;
        /**
         * 小程序用户名
         */
        public String miniUserName;
        /**
         * 活动ID
         */
        public Long activityId;
        /**
         * 活动类型
         */
        public Integer activityType;
        /**
         * 业务ID
         */
        public Long bizId;
        /**
         * 社区业务附加信息
         */
        public HashMap communityExtraInfo;
        /**
         * 场景
         */
        public String scene;
        /**
         * 素材id
         */
        public long materialId;

        /**
         * Boxed getters such as this one return null when the value was never set, so unboxing the
         * result into a primitive long or int throws NullPointerException.
         */
        public Long getActivityId() {
            return activityId;
        }

        public Integer getActivityType() {
            return activityType;
        }

        /**
         * Getters return the field as stored; String fields are null until set.
         */
        public String getAppid() {
            return appid;
        }

        public Long getBizId() {
            return bizId;
        }

        /**
         * Returns the stored raw HashMap itself, so a caller's edits change this object's map;
         * entries come back as Object and need casts.
         */
        public HashMap getCommunityExtraInfo() {
            return communityExtraInfo;
        }

        public String getDescription() {
            return description;
        }

        /**
         * extendMap is a raw HashMap like communityExtraInfo and is null until setExtendMap or
         * direct assignment stores one.
         */
        public HashMap getExtendMap() {
            return extendMap;
        }

        public String getGuiderPicUrl() {
            return guiderPicUrl;
        }

        public String getGuiderWid() {
            return guiderWid;
        }

        /**
         * Returns the nested imgUrl, which is independent of the outer poster imgUrl.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * materialId and urlId on this class are primitive longs that read 0 when unset, unlike
         * the boxed activityId and bizId.
         */
        public long getMaterialId() {
            return materialId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMiniAppsBillUrl() {
            return miniAppsBillUrl;
        }

        public String getMiniAppsPath() {
            return miniAppsPath;
        }

        public String getMiniAppsQrcodeUrl() {
            return miniAppsQrcodeUrl;
        }

        public String getMiniUserName() {
            return miniUserName;
        }

        public String getOfficialAccountBillUrl() {
            return officialAccountBillUrl;
        }

        public String getOfficialAccountQrCodeUrl() {
            return officialAccountQrCodeUrl;
        }

        public String getOfficialAccountUrl() {
            return officialAccountUrl;
        }

        public String getScene() {
            return scene;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Nested title, independent of MaterialListVO.title.
         */
        public String getTitle() {
            return title;
        }

        public String getUrlCategory() {
            return urlCategory;
        }

        public long getUrlId() {
            return urlId;
        }

        public String getUrlSubCategory() {
            return urlSubCategory;
        }

        public String getWaterMarkCode() {
            return waterMarkCode;
        }

        /**
         * Setters store the argument as given, null included, with no checks; for the boxed
         * fields, passing null restores the unset state.
         */
        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setBizId(Long bizId) {
            this.bizId = bizId;
        }

        /**
         * The map is stored by reference, not copied, so later changes to the caller's map show
         * through getCommunityExtraInfo.
         */
        public void setCommunityExtraInfo(HashMap communityExtraInfo) {
            this.communityExtraInfo = communityExtraInfo;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Uses the same by-reference storage as setCommunityExtraInfo.
         */
        public void setExtendMap(HashMap extendMap) {
            this.extendMap = extendMap;
        }

        public void setGuiderPicUrl(String guiderPicUrl) {
            this.guiderPicUrl = guiderPicUrl;
        }

        public void setGuiderWid(String guiderWid) {
            this.guiderWid = guiderWid;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMiniAppsBillUrl(String miniAppsBillUrl) {
            this.miniAppsBillUrl = miniAppsBillUrl;
        }

        public void setMiniAppsPath(String miniAppsPath) {
            this.miniAppsPath = miniAppsPath;
        }

        public void setMiniAppsQrcodeUrl(String miniAppsQrcodeUrl) {
            this.miniAppsQrcodeUrl = miniAppsQrcodeUrl;
        }

        public void setMiniUserName(String miniUserName) {
            this.miniUserName = miniUserName;
        }

        public void setOfficialAccountBillUrl(String officialAccountBillUrl) {
            this.officialAccountBillUrl = officialAccountBillUrl;
        }

        public void setOfficialAccountQrCodeUrl(String officialAccountQrCodeUrl) {
            this.officialAccountQrCodeUrl = officialAccountQrCodeUrl;
        }

        public void setOfficialAccountUrl(String officialAccountUrl) {
            this.officialAccountUrl = officialAccountUrl;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrlCategory(String urlCategory) {
            this.urlCategory = urlCategory;
        }

        /**
         * Sets only the nested urlId; the outer MaterialListVO.urlId is a separate field.
         */
        public void setUrlId(long urlId) {
            this.urlId = urlId;
        }

        public void setUrlSubCategory(String urlSubCategory) {
            this.urlSubCategory = urlSubCategory;
        }

        public void setWaterMarkCode(String waterMarkCode) {
            this.waterMarkCode = waterMarkCode;
        }
    }
}
