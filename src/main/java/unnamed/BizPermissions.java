/*
 * Turns a semicolon-separated permission string into boolean flags for anchor, shopping-guide and
 * shop features, and keeps that string in shared preferences under "biz_permissions". The lazily
 * created singleton loads the stored string in its constructor, parses it into flags, passes it to
 * AccountManager.save and then registers a fixed key set. updatePermissions replaces the stored
 * string, clears and re-parses the flags, and ends with the same registration. Callers read the
 * flags through getters, several of which share the create flag.
 */
package unnamed;

import android.text.TextUtils;

import com.wellatra.livestreamingsdk.base.BaseApplication;

/**
 * 业务权限列表
 *
 */
public final class BizPermissions {

    public BizPermissions() {
        // Field initializers, the key strings included, have run before this body, so parsing here
        // can match them; with nothing stored every flag keeps its default false.
        loadPermissions();
    }

    /**
     * Each flag is true only while its key was in a parsed string and resetFlags has not run
     * since.
     */
    public boolean anchorCouponAll;

    public boolean anchorCreateAll;

    public boolean anchorGoodsAll;

    public boolean ecCouponNew;
    public boolean ecGoodsNew;

    public boolean shopCouponAll;

    public boolean shopGoodsAll;

    public boolean shopOrderAll;

    public boolean shopRightsAll;


    public static BizPermissions getInstance() {

        return InstanceHolder.get();
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, normally by the first getInstance
         * call, so the preference read in the constructor happens then; the field is public and
         * non-final, so other code can replace it.
         */
        public static BizPermissions instance = new BizPermissions();

        public static BizPermissions get() {
            return instance;
        }
    }

    /**
     * 导购-优惠券-新建权限标识
     */
    public final String ecCouponNewKey = "ecApp#work.coupon#new";

    /**
     * 导购-商品-新建权限标识
     */
    public final String ecGoodsNewKey = "ecApp#work.goods#new";

    /**
     * 主播-所有权限标识
     */
    public final String anchorAllKey = "liveApp#anchor#all";

    /**
     * 主播-优惠券权限标识
     */
    public final String anchorCouponKey = "liveApp#anchor.coupon#all";

    /**
     * 主播-创建权限标识
     */
    public final String anchorCreateKey = "liveApp#anchor.create#all";

    /**
     * 主播-商品权限标识
     */
    public final String anchorGoodsKey = "liveApp#anchor.goods#all";

    /**
     * 商家-所有权限
     */
    public final String shopAllKey = "liveApp#shop#all";

    /**
     * 商家-优惠券权限
     */
    public final String shopCouponKey = "liveApp#shop.coupon#all";

    /**
     * 商家-财务权限
     */
    public final String shopFinanceKey = "liveApp#shop.finance#all";

    /**
     * 商家-商品权限
     */
    public final String shopGoodsKey = "liveApp#shop.goods#all";

    /**
     * 商家-订单权限
     */
    public final String shopOrderKey = "liveApp#shop.order#all";

    /**
     * 商家-权益权限
     */
    public final String shopRightsKey = "liveApp#shop.rights#all";

    /**
     * 清空权限控制标识
     */
    public final void resetFlags() {
        // Chained assignment sets all nine flags false; the key strings and whatever
        // AccountManager holds are left alone.
        anchorCouponAll =
                anchorCreateAll = anchorGoodsAll =
                        ecCouponNew = ecGoodsNew =
                                shopCouponAll = shopGoodsAll = shopOrderAll = shopRightsAll = false;
    }

    public boolean getEcCouponNew() {
        return ecCouponNew;
    }

    public boolean getAnchorCouponAll() {
        return anchorCouponAll;
    }

    public boolean getAnchorCreateAll() {
        return anchorCreateAll;
    }

    /**
     * Whether the anchor may add a live assistant. No assistant key is in the tree: the create
     * permission, under which the anchor sets up a session and its assistant, stands for it.
     */
    public boolean isAnchorAssistant() {
        return anchorCreateAll;
    }

    public boolean getEcGoodsNew() {
        return ecGoodsNew;
    }

    public boolean getAnchorGoodsAll() {
        return anchorGoodsAll;
    }

    public boolean getShopCouponAll() {
        return shopCouponAll;
    }

    public boolean getShopGoodsAll() {
        return shopGoodsAll;
    }

    public boolean getShopOrderAll() {
        return shopOrderAll;
    }

    public boolean getShopRightsAll() {
        return shopRightsAll;
    }

    /**
     * 加载本地权限信息
     *
     * @return true-有权限标识, false-无权限标识
     */
    public boolean loadPermissions() {
        // The default "" sends a never-written preference down the empty branch, returning false
        // without any AccountManager call.
        String localPermissions = SpUtils.getString(BaseApplication.getInstance(), "biz_permissions", "");

        if (!TextUtils.isEmpty(localPermissions)) {
            // Parsing only turns flags on and nothing resets them first here, so this relies on
            // them starting false, as they do when the constructor calls it.
            parsePermissions(localPermissions);

            // 刷新到Sdk层权限
            AccountManager.getInstance().save(BaseApplication.getInstance(), localPermissions);

            registerPermissions();

            return true;
        } else {
            return false;
        }
    }

    /**
     * 注册固定的权限标识
     */
    public void registerPermissions() {
        // Clearing first makes the six added keys the same after every call, whatever permission
        // string was parsed.
        AccountManager.getInstance().clear();
        AccountManager.getInstance().add("ecApp#work.right#offlinetransfer");
        AccountManager.getInstance().add("ecApp#work.goods#fillter");
        AccountManager.getInstance().add("ecApp#work.goods#share");
        AccountManager.getInstance().add("ecApp#work.goods#editpricestock");
        AccountManager.getInstance().add("ecApp#work.order#fillter");
        AccountManager.getInstance().add("ecApp#work.right#agreescheckaddress");
    }

    /**
     * 解析以分号分隔的权限信息,并存入变量中
     */
    public final void parsePermissions(String string) {
        if (!TextUtils.isEmpty(string)) {
            // Keys must match exactly: "liveApp#shop.goods#all;ecApp#work.coupon#new" sets
            // shopGoodsAll and ecCouponNew, while a segment with spaces around it, an empty
            // segment from ";;" or an unknown key falls to default. A repeated key just sets the
            // same flag again.
            String[] perms = string.split(";");
            for (String p : perms) {
                switch (p) {
                    // The all-anchor, all-shop and shop-finance keys are recognized but set
                    // nothing, so "liveApp#shop#all" alone leaves every shop flag false.
                    case anchorAllKey:
                        break;
                    case ecCouponNewKey:
                        ecCouponNew = true;
                        break;
                    case anchorCouponKey:
                        anchorCouponAll = true;
                        break;
                    case anchorCreateKey:
                        anchorCreateAll = true;
                        break;
                    case anchorGoodsKey:
                        anchorGoodsAll = true;
                        break;
                    case ecGoodsNewKey:
                        ecGoodsNew = true;
                        break;
                    case shopAllKey:
                        break;
                    case shopFinanceKey:
                        break;
                    case shopCouponKey:
                        shopCouponAll = true;
                        break;
                    case shopGoodsKey:
                        shopGoodsAll = true;
                        break;
                    case shopOrderKey:
                        shopOrderAll = true;
                        break;
                    case shopRightsKey:
                        shopRightsAll = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 刷新权限标识信息(包括本地和Sdk层)
     */
    public void updatePermissions(String string) {
        // The empty branch stores an empty string and clears the flags but makes no
        // AccountManager.save call; both branches finish with registerPermissions.
        if (TextUtils.isEmpty(string)) {
            SpUtils.putString(BaseApplication.getInstance(), "biz_permissions", "");

            resetFlags();
        } else {
            // 更新本地权限信息
            SpUtils.putString(BaseApplication.getInstance(), "biz_permissions", string);

            // Reset must come before parsing, since parsing only turns flags on; without it a key
            // dropped from the new string would stay granted.
            resetFlags();

            parsePermissions(string);

            // 刷新到Sdk层权限
            AccountManager.getInstance().save(BaseApplication.getInstance(), string);
        }

        registerPermissions();
    }

    public boolean isAnchorGoods() {
        return anchorGoodsAll;
    }

    public boolean isAnchorCoupon() {
        return anchorCouponAll;
    }

    /**
     * Whether the anchor may set up a lucky draw or a pull-new campaign of a session. No key for
     * either is in the tree: the create permission, under which the anchor sets up a session and
     * its activities, stands for them.
     */
    public boolean isAnchorTakePrize() {
        return anchorCreateAll;
    }

    /**
     * Reads the same flag as isAnchorTakePrize, isAnchorAssistant and getAnchorCreateAll, so all
     * four change together with the create key.
     */
    public boolean isAnchorInvitation() {
        return anchorCreateAll;
    }
}
