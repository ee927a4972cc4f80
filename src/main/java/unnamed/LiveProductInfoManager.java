/*
 * Holds the live-room feature switches taken from a JSON string cached in preferences under
 * "product_info". The constructor reloads that cache, and saveProductInfo replaces it and reparses
 * it. parseProductInfo turns the "optionValue" object into boolean flags plus three JSON-array
 * strings, which the is...Enabled checks search by substring. One shared instance comes from the
 * nested Holder, but the constructor is public, so any other instance reads the same cache.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.wellatra.base.BaseApplication;

import org.json.JSONObject;

/**
 * 功能权限
 */
public final class LiveProductInfoManager {
    /**
     * These keys are looked up inside "optionValue", except the item and coupon draw and invite
     * keys, which are searched for as text inside the array strings.
     */
    public final String couponOnOffKey = "LIVE_COUPON_ON_OFF_FUN";
    public final String productOnOffKey = "LIVE_PRODUCT_ON_OFF_FUN";
    public final String assistantOnOffKey = "LIVE_ROOM_ASSISTANT_ON_OFF_FUN";
    public final String pkOnOffKey = "LIVE_ROOM_PK_ON_OFF_FUN";
    public final String mobileKeyOptionKey = "LIVE_DATA_MOBILE_KEY_OPTION";
    public final String inviteOnOffKey = "LIVE_INVITE_ON_OFF_FUN";
    public final String drawPrizeKey = "LIVE_DRAW_PRIZE_FUN";
    public final String invitePrizeRadioKey = "LIVE_INVITE_PRIZE_RADIO_FUN";
    public final String drawPrizeItemKey = "LIVE_DRAW_PRIZE_ITEM_FUN";
    public final String drawPrizeCouponKey = "LIVE_DRAW_PRIZE_COUPON_FUN";
    public final String invitePrizeItemRadioKey="LIVE_INVITE_PRIZE_ITEM_RADIO_FUN";
    public final String invitePrizeCouponRadioKey="LIVE_INVITE_PRIZE_COUPON_RADIO_FUN";

    //  优惠券、商品推荐、连麦、pk、抽奖面板
    public boolean couponPermission, goodsPermission, assistantPermission, pkPermission,drawPrize;
    public boolean pullNew;//拉新权限

    /**
     * These three hold the raw text of JSON arrays and stay null until a parse reaches them.
     */
    public String dataPermission;//流数据
    public String drawPermission;//商品还是优惠券抽奖
    public String invitePermission;

    public LiveProductInfoManager() {
        loadProductInfo();
    }

    public static LiveProductInfoManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * An empty string wipes the cache and the flags. Otherwise the new string is stored, the flags
     * are cleared so any switch missing from it ends up off, and then it is parsed. The string
     * stays saved even if it fails to parse.
     */
    public void saveProductInfo(String productInfo) {
        if (TextUtils.isEmpty(productInfo)) {
            //清空缓存
            PreferenceUtil.putString(BaseApplication.getInstance(), "product_info", "");
            resetFlags();
        } else {
            PreferenceUtil.putString(BaseApplication.getInstance(), "product_info", productInfo);
            resetFlags();
            parseProductInfo(productInfo);
        }
    }

    private void resetFlags() {
        couponPermission = goodsPermission = assistantPermission = pkPermission = pullNew = false;
        dataPermission = drawPermission= invitePermission = null;
    }

    public String getDataPermission() {
        return dataPermission;
    }

    public boolean isAssistantPermission() {
        return assistantPermission;
    }

    public boolean isCouponPermission() {
        return couponPermission;
    }

    public boolean isDrawPrizeCouponEnabled(){//优惠券抽奖
        // This is a substring match on the array text. For example, drawPermission
        // ["LIVE_DRAW_PRIZE_COUPON_FUN"] makes this true and isDrawPrizeItemEnabled false.
        return drawPermission != null && drawPermission.contains(drawPrizeCouponKey);
    }

    public boolean isDrawPrizeItemEnabled(){ //商品抽奖
        return drawPermission != null && drawPermission.contains(drawPrizeItemKey);
    }

    public boolean isGoodsPermission() {
        return goodsPermission;
    }

    public boolean isPkPermission() {
        return pkPermission;
    }

    public boolean isPullNew() {
        return pullNew;
    }

    /**
     * 是否允许生成优惠券优惠海报
     */
    public boolean isInvitePrizeCouponEnabled(){
        return invitePermission!=null&&invitePermission.contains(invitePrizeCouponRadioKey);
    }

    public boolean isInvitePrizeItemEnabled(){
        return invitePermission!=null&&invitePermission.contains(invitePrizeItemRadioKey);
    }

    /**
     * Returns true whenever a non-empty string is cached, even if parsing it fails. It does not
     * clear the flags first, so calling it again can switch flags on but never off.
     */
    public boolean loadProductInfo() {
        String productInfo = PreferenceUtil.getString(BaseApplication.getInstance(), "product_info");

        if (!TextUtils.isEmpty(productInfo)) {
            parseProductInfo(productInfo);

            return true;
        }

        return false;
    }

    private void parseProductInfo(String productInfo) {
        try {
            if (!TextUtils.isEmpty(productInfo)) {
                JSONObject productObject = new JSONObject(productInfo);
                // getJSONObject and the three getJSONArray calls throw when their key is missing
                // or holds another type. The catch then leaves every flag set before that point as
                // it is, so the booleans can be true while later array strings stay null. A switch
                // counts as on only when its value reads as "1".
                JSONObject valueObject = productObject.getJSONObject("optionValue");

                if ("1".equals(valueObject.optString(couponOnOffKey))) {
                    couponPermission = true;
                }

                if ("1".equals(valueObject.optString(productOnOffKey))) {
                    goodsPermission = true;
                }

                if ("1".equals(valueObject.optString(assistantOnOffKey))) {
                    assistantPermission = true;
                }

                if ("1".equals(valueObject.optString(pkOnOffKey))) {
                    pkPermission = true;
                }

                if ("1".equals(valueObject.optString(inviteOnOffKey))) {
                    pullNew = true;
                }

                dataPermission = valueObject.getJSONArray(mobileKeyOptionKey).toString();
                drawPermission = valueObject.getJSONArray(drawPrizeKey).toString();
                invitePermission = valueObject.getJSONArray(invitePrizeRadioKey).toString();

                Log.i("====", "=" + toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("====", "权限报错");
        }

    }

    @Override
    public String toString() {
        return "LiveProductInfoManager{" +
                "LIVE_COUPON_ON_OFF_FUN='" + couponOnOffKey + '\'' +
                ", LIVE_PRODUCT_ON_OFF_FUN='" + productOnOffKey + '\'' +
                ", LIVE_ROOM_ASSISTANT_ON_OFF_FUN='" + assistantOnOffKey + '\'' +
                ", LIVE_ROOM_PK_ON_OFF_FUN='" + pkOnOffKey + '\'' +
                ", LIVE_DATA_MOBILE_KEY_OPTION='" + mobileKeyOptionKey + '\'' +
                ", LIVE_INVITE_ON_OFF_FUN='" + inviteOnOffKey + '\'' +
                ", LIVE_DRAW_PRIZE_FUN='" + drawPrizeKey + '\'' +
                ", LIVE_INVITE_PRIZE_RADIO_FUN='" + invitePrizeRadioKey + '\'' +
                ", LIVE_DRAW_PRIZE_ITEM_FUN='" + drawPrizeItemKey + '\'' +
                ", LIVE_DRAW_PRIZE_COUPON_FUN='" + drawPrizeCouponKey + '\'' +
                ", LIVE_INVITE_PRIZE_ITEM_RADIO_FUN='"+invitePrizeItemRadioKey+'\''+
                ", LIVE_INVITE_PRIZE_COUPON_RADIO_FUN='"+invitePrizeCouponRadioKey+'\''+
                ", couponPermission=" + couponPermission +
                ", goodsPermission=" + goodsPermission +
                ", assistantPermission=" + assistantPermission +
                ", pkPermission=" + pkPermission +
                ", drawPrize=" + drawPrize +
                ", pullNew=" + pullNew +
                ", dataPermission='" + dataPermission + '\'' +
                ", drawPermission='" + drawPermission + '\'' +
                ", pullNewPermission='" + invitePermission + '\'' +
                '}';
    }

    /**
     * The instance is built eagerly when Holder is first loaded, on the first getInstance call, so
     * the preferences are read at that moment through BaseApplication.getInstance().
     */
    public static class Holder {
        public static LiveProductInfoManager instance;

        static {
            instance = new LiveProductInfoManager();
        }

        public static LiveProductInfoManager getInstance() {
            return instance;
        }
    }
}
