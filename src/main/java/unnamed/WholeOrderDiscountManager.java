/*
 * Keeps whole-order discount state in static fields shared across screens, and drives the flow
 * that loads offers and sends the user onward. An instance bound to a BaseBalanceActivity calls
 * loadOffers, which stores the offers and a DiscountState built from them. It then either picks
 * the secondary-account discount for authorized merchants, or lets handleOffers choose among the
 * discount screen, a permission dialog and a toast. The state and role-info getters create empty
 * defaults when nothing is stored, and the "2" getters read primary or secondary role values by
 * state type 1 or 2. Builder helpers turn stored values into request objects placed in
 * CheckoutManager.
 */
package unnamed;

import android.widget.Toast;

import com.wellatra.smallstoretrade.billing.vo.VerifyCodeRequestVO;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.RoleInfoVO;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.RoleListVO;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.RoleListRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedEntireOrderDiscountInfoRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.EntireOrderDiscountInfoVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 整单优惠的状态及角色信息
 */
public class WholeOrderDiscountManager {

    public BaseBalanceActivity activity;

    public static final BigDecimal DEFAULT_DISCOUNT = new BigDecimal(9.9);

    /**
     * Shared by every instance and caller; stays null until getState or loadOffers assigns it, and
     * reset sets it back to null.
     */
    public static DiscountState discountState;

    public static com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.RoleInfoVO primaryRoleInfo; //主账号角色信息

    public static String msgId; //短信id
    public static com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.RoleInfoVO secondaryRoleInfo; //子账号信息

    public static Long entireOrderWid; //整单优惠标识

    public static WholeOrderOffersDataVO offersData;

    static {
        new BigDecimal(0.01);
    }

    public static DiscountState getState() {
        // Falls back to a state built from an empty offers object, so callers always get a
        // DiscountState.
        if (discountState == null) {
            discountState = new DiscountState(new WholeOrderOffersDataVO());
        }
        return discountState;
    }

    /**
     * @return 主账号的roleinfo
     */
    public static RoleInfoVO getPrimaryRoleInfo() {
        if (primaryRoleInfo == null) {
            primaryRoleInfo = new RoleInfoVO();
        }
        return primaryRoleInfo;
    }

    public static RoleInfoVO getSecondaryRoleInfo() {
        if (secondaryRoleInfo == null) {
            secondaryRoleInfo = new RoleInfoVO();
        }
        return secondaryRoleInfo;
    }

    public static EntireOrderDiscountInfoVO getEntireOrderDiscountInfo2() {
        return CheckoutManager.getOrderInfo().getPaymentInfo().getDiscountInfo().getEntireOrderDiscountInfo();
    }

    /**
     * 获取整单优惠id
     */
    public static Long getEntireOrderWid2() {
        // Unlike the role-info getters this may return null, for example after reset.
        return entireOrderWid;
    }

    /**
     * 获取折扣值，次序对应
     */
    public static BigDecimal getDiscount2() {
        // State type 1 reads the primary role's discount, type 2 the secondary's, and any other
        // type returns 0; for example, type 2 with a secondary discount of 8.5 returns 8.5.
        BigDecimal discount = new BigDecimal(0);
        if (WholeOrderDiscountManager.getState().getType() == 1) {
            discount = WholeOrderDiscountManager.getPrimaryRoleInfo().getDiscount();
        } else if (WholeOrderDiscountManager.getState().getType() == 2) {
            discount = WholeOrderDiscountManager.getSecondaryRoleInfo().getDiscount();
        }
        return discount;
    }

    /**
     * 获取减价值，次序对应
     */
    public static BigDecimal getReducePrice2() {
        // Uses the same type 1 and type 2 mapping as getDiscount2, applied to the reduce price.
        BigDecimal discount = new BigDecimal(0);
        if (WholeOrderDiscountManager.getState().getType() == 1) {
            discount = WholeOrderDiscountManager.getPrimaryRoleInfo().getReducePrice();
        } else if (WholeOrderDiscountManager.getState().getType() == 2) {
            discount = WholeOrderDiscountManager.getSecondaryRoleInfo().getReducePrice();
        }
        return discount;
    }

    public static String getMsgId() {
        // Returns "" instead of null, so buildVerifyCodeRequest never sets a null msgId.
        return null != msgId ? msgId : "";
    }

    public static List<RoleListVO> getRoleList2() {
        // For any type other than 1 or 2 the result is a fresh empty list; otherwise it is the
        // role's list as stored.
        List<RoleListVO> roleList = new ArrayList<>();

        if (WholeOrderDiscountManager.getState().getType() == 1) {
            roleList = WholeOrderDiscountManager.getPrimaryRoleInfo().getRoleList();
        } else if (WholeOrderDiscountManager.getState().getType() == 2) {
            roleList = WholeOrderDiscountManager.getSecondaryRoleInfo().getRoleList();
        }
        return roleList;
    }

    public static void reset() {
        // After this the getters recreate empty defaults; offersData is not cleared here.
        setSecondaryRoleInfo((RoleInfoVO) null);
        setPrimaryRoleInfo((RoleInfoVO) null);
        setState((DiscountState) null);
        setEntireOrderWid((Long) null);
        setMsgId((String) null);
    }

    public static void applyOffers(WholeOrderDiscountManager manager, WholeOrderOffersDataVO data) {
        manager.handleOffers(data);
    }

    public static void selectSecondaryDiscount() {
        // Switches to type 2, so the "2" getters read the secondary account, and stores its
        // entireOrderWid as the active discount id.
        WholeOrderDiscountManager.getState().setType(2);
        WholeOrderDiscountManager.setEntireOrderWid(Long.valueOf(WholeOrderDiscountManager.getSecondaryRoleInfo().getEntireOrderWid()));
    }

    public static WholeOrderDiscountManager create(BaseBalanceActivity activity) {
        return new WholeOrderDiscountManager(activity);
    }

    public static void setEntireOrderWid(Long entireOrderWid) {
        WholeOrderDiscountManager.entireOrderWid = entireOrderWid;
    }

    public static void setUsedDiscountInfo(UsedEntireOrderDiscountInfoRequestVO entireOrderDiscountInfo) {
        CheckoutManager.getOrderRequest().getDiscountInfo().setUsedEntireOrderDiscountInfo(entireOrderDiscountInfo);
    }

    public static void setState(DiscountState discountState) {
        WholeOrderDiscountManager.discountState = discountState;
    }

    public static void setPrimaryRoleInfo(RoleInfoVO primaryRoleInfo) {
        WholeOrderDiscountManager.primaryRoleInfo = primaryRoleInfo;
    }

    public static void setMsgId(String msgId) {
        WholeOrderDiscountManager.msgId = msgId;
    }

    public static void setSecondaryRoleInfo(RoleInfoVO secondaryRoleInfo) {
        WholeOrderDiscountManager.secondaryRoleInfo = secondaryRoleInfo;
    }

    public static void setOffersData(WholeOrderOffersDataVO offersData) {
        WholeOrderDiscountManager.offersData = offersData;
    }

    public WholeOrderDiscountManager(BaseBalanceActivity activity) {
        this.activity = activity;
    }

    public void loadOffers() {
        OffersRequester offersRequester = OffersRequester.create(activity);
        offersRequester.load();
        offersRequester.setCallback(new OffersRequester.OffersCallback() {
            @Override
            public void onDataLoaded(WholeOrderOffersDataVO data) {
                // The offers and the new state are stored before any branch runs, so the screens
                // opened below read the fresh values.
                setOffersData(data);
                setState(new DiscountState(data));

                // Authorization status 1 requires role info: null or empty roles give a toast and
                // onNoDiscountPermission. Otherwise, if the state is selectable, the secondary
                // discount is chosen and the discount screen opens with request code 2403; if not,
                // nothing happens.
                if (CheckoutManager.getOrderInfo().getMerchantInfo().getAuthorizationStatus() == 1) {
                    List<RoleInfoVO> contains = data.getRoleInfo();
                    if (contains == null || contains.size() == 0) {
                        Toast.makeText(activity, "没有整单优惠权限，请联系管理员", Toast.LENGTH_SHORT).show();
                        activity.onNoDiscountPermission();
                    } else {
                        if (getState().isSelectable()) {
                            selectSecondaryDiscount();
                            ActivityNavigator.startWholeOrderDiscount(activity, 2403);
                        }
                    }
                } else {
                    applyOffers(WholeOrderDiscountManager.this, data);
                }
            }

            @Override
            public void onError(CharSequence message) {

            }
        });
    }

    public final void handleOffers(WholeOrderOffersDataVO data) {
        // The checks run in order, so a locked state or type 2 opens the discount screen even when
        // isPermitted is true; permitted states otherwise get the permission dialog, and the rest
        // get the toast.
        if (getState().isLocked() || getState().getType() == 2) {
            ActivityNavigator.startWholeOrderDiscount(activity, 2403);
        } else if (getState().isPermitted()) {
            OrderPermissionDialog.show(activity);
        } else {
            Toast.makeText(activity, "没有整单优惠权限，请联系管理员", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setRoleList2(List<RoleListVO> selectedMerchantRole) {
        // The roles are converted and stored on the confirm request; a null list stores null.
        CheckoutManager.getOrderRequest().getConfirmBizInfoReq().setRoleList(buildRoleListRequest(selectedMerchantRole));
    }

    public static UsedEntireOrderDiscountInfoRequestVO buildUsedDiscountInfo(EntireOrderDiscountInfoVO entireOrderDiscountInfo) {

        // Copies the reduce type, the discount and the reduce amount into a new request object.
        UsedEntireOrderDiscountInfoRequestVO using = new UsedEntireOrderDiscountInfoRequestVO();

        using.setEntireOrderReduceType(entireOrderDiscountInfo.getEntireOrderReduceType());
        using.setDiscount(entireOrderDiscountInfo.getEntireOrderDiscount());
        using.setReduceAmount(entireOrderDiscountInfo.getEntireOrderReduceAmount());
        return using;
    }

    public static List<RoleListRequestVO> buildRoleListRequest(List<RoleListVO> roleList) {
        if (roleList == null) {
            // Null gives null rather than an empty list, so a missing role list stays missing in
            // the request.
            return null;
        }
        List<RoleListRequestVO> using = new ArrayList<>();

        // Keeps the input order and copies only each role's id and name.
        for (int i = 0, size = roleList.size(); i < size; i++) {
            RoleListVO listVO = roleList.get(i);
            RoleListRequestVO requestVO = new RoleListRequestVO();
            requestVO.setMerchantRoleId(listVO.getMerchantRoleId());
            requestVO.setMerchantRoleName(listVO.getMerchantRoleName());
            using.add(requestVO);
        }
        return using;
    }

    public static VerifyCodeRequestVO buildVerifyCodeRequest(String code) {
        // Combines the stored msgId, the entered code, the secondary account's phone and zone, and
        // the current order's confirm key; without stored secondary info, phone and zone come from
        // an empty RoleInfoVO.
        VerifyCodeRequestVO requestVO = new VerifyCodeRequestVO();
        requestVO.setMsgId(getMsgId());
        requestVO.setVerifyCode(code);
        requestVO.setPhone(getSecondaryRoleInfo().getPhone());
        requestVO.setRegionCode(getSecondaryRoleInfo().getZone());
        requestVO.getBusinessParam().setConfirmOrderKey(CheckoutManager.getOrderInfo().getConfirmOrderKey());
        return requestVO;
    }
}
