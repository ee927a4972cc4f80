/*
 * Holds the tracking ids reported when a material is shared. These are one page name for the
 * material page and one for the poster page, plus an element id for each share action in the share
 * dialog and on the poster. Poster ids are split into official-account and mini-app variants. The
 * three static factories each return a new instance with the same eighteen String fields filled
 * from hard-coded literals built around a per-factory prefix (specialpage, materialpage or
 * shoppage). cyclicQuestId, materialId, urlCategory, urlId and urlSubCategory stay at 0 or null
 * for the caller to set. The fields are public and also have plain getters and setters, so both
 * paths read and write the same storage.
 */
package com.wellatra.smallstoremarket.materialCenter.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * dot上报埋点
 */
public class MaterialDotVO extends BaseVO {
    /**
     * 循环任务ID
     */
    public long cyclicQuestId;
    /**
     * 素材id
     */
    public long materialId;
    /**
     * 素材分享页面名称
     */
    public String materialPageName;
    /**
     * 小程序好友圈埋点
     */
    public String posterMiniAppFriendCircleElementid;
    /**
     * 小程序保存图片埋点
     */
    public String posterMiniAppSavePictureElementid;
    /**
     * 小程序保存二维码埋点
     */
    public String posterMiniAppSaveQrCodeElementid;
    /**
     * 小程序微信好友埋点
     */
    public String posterMiniAppWeChatElementid;
    /**
     * 公众号好友圈埋点
     */
    public String posterOfficialFriendCircleElementid;
    /**
     * 公众号保存图片埋点
     */
    public String posterOfficialSavePictureElementid;
    /**
     * 公众号保存二维码埋点
     */
    public String posterOfficialSaveQrCodeElementid;
    /**
     * 公众号微信好友埋点
     */
    public String posterOfficialWechatElementid;
    /**
     * 海报页名称
     */
    public String posterPageName;
    /**
     * 复制链接
     */
    public String shareDialogCopyLinkElementid;
    /**
     * 分享朋友圈
     */
    public String shareDialogFriendCircleElementid;
    /**
     * 制作多图推广
     */
    public String shareDialogMorePictureElementid;
    /**
     * 制作海报
     */
    public String shareDialogPosterElementid;
    /**
     * 保存图片
     */
    public String shareDialogSavePicturesElementid;
    /**
     * 发送消息
     */
    public String shareDialogSendMessageElementid;
    /**
     * 分享微信好友
     */
    public String shareDialogWechatElementid;
    /**
     * 分享素材页分享按钮
     */
    public String shareIconElementid;
    /**
     * 分类名称
     */
    public String urlCategory;
    /**
     * 项目id
     */
    public long urlId;
    /**
     * 项目名称
     */
    public String urlSubCategory;

    /**
     * Getters return the field as stored, with no defaulting: the three long fields read 0 until
     * set, and every String field reads null until a setter, a factory or direct field access
     * assigns it.
     */
    public long getCyclicQuestId() {
        return cyclicQuestId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public String getMaterialPageName() {
        return materialPageName;
    }

    public String getPosterMiniAppFriendCircleElementid() {
        return posterMiniAppFriendCircleElementid;
    }

    public String getPosterMiniAppSavePictureElementid() {
        return posterMiniAppSavePictureElementid;
    }

    public String getPosterMiniAppSaveQrCodeElementid() {
        return posterMiniAppSaveQrCodeElementid;
    }

    public String getPosterMiniAppWeChatElementid() {
        return posterMiniAppWeChatElementid;
    }

    public String getPosterOfficialFriendCircleElementid() {
        return posterOfficialFriendCircleElementid;
    }

    public String getPosterOfficialSavePictureElementid() {
        return posterOfficialSavePictureElementid;
    }

    public String getPosterOfficialSaveQrCodeElementid() {
        return posterOfficialSaveQrCodeElementid;
    }

    public String getPosterOfficialWechatElementid() {
        return posterOfficialWechatElementid;
    }

    public String getPosterPageName() {
        return posterPageName;
    }

    public String getShareDialogCopyLinkElementid() {
        return shareDialogCopyLinkElementid;
    }

    public String getShareDialogFriendCircleElementid() {
        return shareDialogFriendCircleElementid;
    }

    public String getShareDialogMorePictureElementid() {
        return shareDialogMorePictureElementid;
    }

    public String getShareDialogPosterElementid() {
        return shareDialogPosterElementid;
    }

    public String getShareDialogSavePicturesElementid() {
        return shareDialogSavePicturesElementid;
    }

    public String getShareDialogSendMessageElementid() {
        return shareDialogSendMessageElementid;
    }

    public String getShareDialogWechatElementid() {
        return shareDialogWechatElementid;
    }

    public String getShareIconElementid() {
        return shareIconElementid;
    }

    public String getUrlCategory() {
        return urlCategory;
    }

    /**
     * urlId is a primitive long, so callers cannot tell an unset value from an explicit 0; none of
     * the factories below assigns it.
     */
    public long getUrlId() {
        return urlId;
    }

    public String getUrlSubCategory() {
        return urlSubCategory;
    }

    /**
     * Setters assign straight to the public fields with no validation, so null or empty ids are
     * stored as given and overwrite whatever a factory put there; a caller can take a factory
     * result and patch single ids this way.
     */
    public void setCyclicQuestId(long cyclicQuestId) {
        this.cyclicQuestId = cyclicQuestId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public void setMaterialPageName(String materialPageName) {
        this.materialPageName = materialPageName;
    }

    /**
     * Mini-app and official-account poster setters pair up field for field; changing one channel's
     * id does not change the other's.
     */
    public void setPosterMiniAppFriendCircleElementid(String posterMiniAppFriendCircleElementid) {
        this.posterMiniAppFriendCircleElementid = posterMiniAppFriendCircleElementid;
    }

    public void setPosterMiniAppSavePictureElementid(String posterMiniAppSavePictureElementid) {
        this.posterMiniAppSavePictureElementid = posterMiniAppSavePictureElementid;
    }

    public void setPosterMiniAppSaveQrCodeElementid(String posterMiniAppSaveQrCodeElementid) {
        this.posterMiniAppSaveQrCodeElementid = posterMiniAppSaveQrCodeElementid;
    }

    public void setPosterMiniAppWeChatElementid(String posterMiniAppWeChatElementid) {
        this.posterMiniAppWeChatElementid = posterMiniAppWeChatElementid;
    }

    public void setPosterOfficialFriendCircleElementid(String posterOfficialFriendCircleElementid) {
        this.posterOfficialFriendCircleElementid = posterOfficialFriendCircleElementid;
    }

    public void setPosterOfficialSavePictureElementid(String posterOfficialSavePictureElementid) {
        this.posterOfficialSavePictureElementid = posterOfficialSavePictureElementid;
    }

    public void setPosterOfficialSaveQrCodeElementid(String posterOfficialSaveQrCodeElementid) {
        this.posterOfficialSaveQrCodeElementid = posterOfficialSaveQrCodeElementid;
    }

    public void setPosterOfficialWechatElementid(String posterOfficialWechatElementid) {
        this.posterOfficialWechatElementid = posterOfficialWechatElementid;
    }

    public void setPosterPageName(String posterPageName) {
        this.posterPageName = posterPageName;
    }

    /**
     * Share-dialog setters change only this instance; the factories rebuild their literals on
     * every call, so editing a returned object never alters later factory results.
     */
    public void setShareDialogCopyLinkElementid(String shareDialogCopyLinkElementid) {
        this.shareDialogCopyLinkElementid = shareDialogCopyLinkElementid;
    }

    public void setShareDialogFriendCircleElementid(String shareDialogFriendCircleElementid) {
        this.shareDialogFriendCircleElementid = shareDialogFriendCircleElementid;
    }

    public void setShareDialogMorePictureElementid(String shareDialogMorePictureElementid) {
        this.shareDialogMorePictureElementid = shareDialogMorePictureElementid;
    }

    public void setShareDialogPosterElementid(String shareDialogPosterElementid) {
        this.shareDialogPosterElementid = shareDialogPosterElementid;
    }

    public void setShareDialogSavePicturesElementid(String shareDialogSavePicturesElementid) {
        this.shareDialogSavePicturesElementid = shareDialogSavePicturesElementid;
    }

    public void setShareDialogSendMessageElementid(String shareDialogSendMessageElementid) {
        this.shareDialogSendMessageElementid = shareDialogSendMessageElementid;
    }

    public void setShareDialogWechatElementid(String shareDialogWechatElementid) {
        this.shareDialogWechatElementid = shareDialogWechatElementid;
    }

    public void setShareIconElementid(String shareIconElementid) {
        this.shareIconElementid = shareIconElementid;
    }

    public void setUrlCategory(String urlCategory) {
        this.urlCategory = urlCategory;
    }

    /**
     * Stores the long as given; negative values are not rejected.
     */
    public void setUrlId(long urlId) {
        this.urlId = urlId;
    }

    public void setUrlSubCategory(String urlSubCategory) {
        this.urlSubCategory = urlSubCategory;
    }

    /**
     * Returns a new instance whose share ids mostly use the specialpage prefix; because each call
     * makes a fresh object, a caller may set materialId, urlId and the other unset fields without
     * affecting other calls.
     */
    public static MaterialDotVO createActivity() {
        MaterialDotVO dotVO = new MaterialDotVO();
        // materialcenter is the page name in all three factories; only the element ids below
        // change between them.
        dotVO.setMaterialPageName("materialcenter");
        dotVO.setShareIconElementid("specialpageshare");
        // The wechat share, friend circle and save picture share-dialog ids set here are reused
        // unchanged for the matching official-account poster fields below, so one string is
        // reported from both places.
        dotVO.setShareDialogWechatElementid("specialpagewechatshare");
        dotVO.setShareDialogFriendCircleElementid("specialpagewechatfriendsshare");
        dotVO.setShareDialogPosterElementid("specialpagecodepostersshare");
        dotVO.setShareDialogMorePictureElementid("specialpagepictureshare");
        dotVO.setShareDialogCopyLinkElementid("specialpagecopylink");
        dotVO.setShareDialogSendMessageElementid("specialpagesendcust");
        dotVO.setShareDialogSavePicturesElementid("specialpagesavepicture");
        // The poster page name is the literal share in all three factories, whatever the prefix.
        dotVO.setPosterPageName("share");
        // Official-account poster ids: three of the four repeat a share-dialog id from above, and
        // the save-QR-code id is set only here.
        dotVO.setPosterOfficialFriendCircleElementid("specialpagewechatfriendsshare");
        dotVO.setPosterOfficialWechatElementid("specialpagewechatshare");
        dotVO.setPosterOfficialSavePictureElementid("specialpagesavepicture");
        dotVO.setPosterOfficialSaveQrCodeElementid("specialpageqrcode");
        // The first three mini-app poster ids are the official-account ids with xcx appended, e.g.
        // specialpagewechatshare becomes specialpagewechatsharexcx.
        dotVO.setPosterMiniAppWeChatElementid("specialpagewechatsharexcx");
        dotVO.setPosterMiniAppFriendCircleElementid("specialpagewechatfriendssharexcx");
        dotVO.setPosterMiniAppSavePictureElementid("specialpagesavepicturexcx");
        dotVO.setPosterMiniAppSaveQrCodeElementid("specialpageqrcodexcx");
        // The fields not set above (cyclicQuestId, materialId, urlCategory, urlId and
        // urlSubCategory) are left at 0 or null in the returned object.
        return dotVO;
    }

    /**
     * Sets the same eighteen fields as createActivity but with the materialpage prefix, and
     * returns a new instance per call.
     */
    public static MaterialDotVO createImageAndText() {
        MaterialDotVO dotVO = new MaterialDotVO();
        dotVO.setMaterialPageName("materialcenter");
        dotVO.setShareIconElementid("materialpageshare");
        dotVO.setShareDialogWechatElementid("materialpagewechatshare");
        dotVO.setShareDialogFriendCircleElementid("materialpagewechatfriendsshare");
        dotVO.setShareDialogPosterElementid("materialpagecodepostersshare");
        dotVO.setShareDialogMorePictureElementid("materialpagepictureshare");
        dotVO.setShareDialogCopyLinkElementid("materialpagecopylink");
        dotVO.setShareDialogSendMessageElementid("materialpagesendcust");
        dotVO.setShareDialogSavePicturesElementid("materialpagesavepicture");
        dotVO.setPosterPageName("share");
        dotVO.setPosterOfficialFriendCircleElementid("materialpagewechatfriendsshare");
        dotVO.setPosterOfficialWechatElementid("materialpagewechatshare");
        dotVO.setPosterOfficialSavePictureElementid("materialpagesavepicture");
        dotVO.setPosterOfficialSaveQrCodeElementid("materialpagesaveqrcode");
        dotVO.setPosterMiniAppWeChatElementid("materialpagewechatsharexcx");
        dotVO.setPosterMiniAppFriendCircleElementid("materialpagewechatfriendssharexcx");
        dotVO.setPosterMiniAppSavePictureElementid("materialpagesavepicturexcx");
        dotVO.setPosterMiniAppSaveQrCodeElementid("materialpageqrcodexcx");
        return dotVO;
    }

    /**
     * Sets the same field set again with the shoppage prefix; like the other factories it shares
     * no state, so each result can be modified independently.
     */
    public static MaterialDotVO createStore() {
        MaterialDotVO dotVO = new MaterialDotVO();
        dotVO.setMaterialPageName("materialcenter");
        // The share icon id is set only on this line; no poster field reuses it.
        dotVO.setShareIconElementid("shoppageshare");
        dotVO.setShareDialogWechatElementid("shoppagewechatshare");
        dotVO.setShareDialogFriendCircleElementid("shoppagewechatfriendsshare");
        dotVO.setShareDialogPosterElementid("shoppagecodepostersshare");
        dotVO.setShareDialogMorePictureElementid("shoppagepictureshare");
        dotVO.setShareDialogCopyLinkElementid("shoppagecopylink");
        dotVO.setShareDialogSendMessageElementid("shoppagesendcust");
        dotVO.setShareDialogSavePicturesElementid("shoppagesavepicture");
        dotVO.setPosterPageName("share");
        // As in the other factories, the friend circle, wechat share and save picture poster ids
        // repeat the share-dialog ids just above.
        dotVO.setPosterOfficialFriendCircleElementid("shoppagewechatfriendsshare");
        dotVO.setPosterOfficialWechatElementid("shoppagewechatshare");
        dotVO.setPosterOfficialSavePictureElementid("shoppagesavepicture");
        dotVO.setPosterOfficialSaveQrCodeElementid("shoppagesaveqrcode");
        // These mini-app ids are the official ids directly above with xcx appended, e.g.
        // shoppagesaveqrcode becomes shoppagesaveqrcodexcx.
        dotVO.setPosterMiniAppWeChatElementid("shoppagewechatsharexcx");
        dotVO.setPosterMiniAppFriendCircleElementid("shoppagewechatfriendssharexcx");
        dotVO.setPosterMiniAppSavePictureElementid("shoppagesavepicturexcx");
        dotVO.setPosterMiniAppSaveQrCodeElementid("shoppagesaveqrcodexcx");
        return dotVO;
    }
}
