/*
 * Static helpers that open each screen of the store app with an explicit Intent. Each helper
 * creates the Intent, puts its own extras, runs an optional IntentConfigurer, and may apply
 * FLAG_ACTIVITY_CLEAR_TOP. Some helpers also set the calling activity's result to that same Intent
 * before launching. The launch is either plain or for a result. Request codes are passed in by the
 * caller or fixed inside the helper, so the caller's onActivityResult must match the fixed values
 * each method uses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.activity.BillSearchGoodsActivity;
import com.wellatra.smallstoretrade.billing.activity.CartActivty;
import com.wellatra.smallstoretrade.billing.activity.CouponInputActivity;
import com.wellatra.smallstoretrade.billing.activity.CouponScanActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomFieldsDialogActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomerCardNoListActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomerListActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomerScanActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringResultActivity;
import com.wellatra.smallstoretrade.billing.activity.GatheringScanActivity;
import com.wellatra.smallstoretrade.billing.activity.GoodsScanActivity;
import com.wellatra.smallstoretrade.billing.activity.OperationAddressActivity;
import com.wellatra.smallstoretrade.billing.activity.PromoCodeActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectCouponActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGiftsActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGoodsListActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGuiderListActivity;
import com.wellatra.smallstoretrade.billing.activity.WholeOrderDiscountActivity;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;
import com.wellatra.smallstoretrade.common.FourConnectionAddressActivity;
import com.wellatra.smallstoretrade.consume.activity.CSBalanceActivity;
import com.wellatra.smallstoretrade.consume.activity.CSCouponInputActivity;
import com.wellatra.smallstoretrade.consume.activity.CSCouponScanActivity;
import com.wellatra.smallstoretrade.consume.activity.CSCustomerListActivity;
import com.wellatra.smallstoretrade.consume.activity.CSCustomerScanActivity;
import com.wellatra.smallstoretrade.consume.activity.CSPromoCodeActivity;
import com.wellatra.smallstoretrade.consume.activity.CSSelectCouponActivity;
import com.wellatra.smallstoretrade.consume.activity.CSSelectGuiderListActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 界面跳转（加价购、加价购搜索和添加身份证三个页面不在本工程里，按类名打开）
 */
public class ActivityNavigator {

  /**
   * Callback that receives the Intent after the helper has put its own extras and before flags are
   * applied and the screen starts; it may add or overwrite extras, but any flag it sets is lost
   * when the helper later calls setFlags for clearTop.
   */
  public interface IntentConfigurer {

    void configure(Intent intent);
  }

  /* 零售版 */

  // 收银
  public static void startBillSearchGoods(Context context) {
    Intent intent = new Intent(context, BillSearchGoodsActivity.class);
    context.startActivity(intent);
  }

  // 条形码设备
  public static void startGoodsScan(Context context) {
    Intent intent = new Intent(context, GoodsScanActivity.class);
    context.startActivity(intent);
  }

  /**
   * Accepts any Context, unlike startBalance, and passes no extras and sets no result on the
   * caller.
   */
  public static void startBalanceFromContext(Context activity) {
    Intent intent = new Intent(activity, BalanceActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Same as startBalance with no configurer, so the launched Intent carries no extras.
   */
  public static void startBalanceDefault(Activity activity) {
    startBalance(activity, null);
  }

  // 零售收银
  public static void startBalance(Activity activity, IntentConfigurer configurer) {
    Intent intent = new Intent(activity, BalanceActivity.class);
    if (configurer != null) {
      configurer.configure(intent);
    }
    // The calling activity's pending result becomes RESULT_OK with this same Intent as data, so
    // when the caller later finishes, whoever started it for a result receives the extras placed
    // here; the caller itself is not finished.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.startActivity(intent);
  }

  public static void startWholeOrderDiscount(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, WholeOrderDiscountActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startOperationAddress(BaseActivity activity, long enterpriseId,
      int requestCode) {
    Intent intent = new Intent(activity, OperationAddressActivity.class);
    // The enterpriseId argument travels under the extra key addressId as a long, so the receiving
    // screen must read it from that key.
    intent.putExtra("addressId", enterpriseId);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startFourConnectionAddress(BaseActivity activity) {
    Intent intent = new Intent(activity, FourConnectionAddressActivity.class);
    // Fixed request code 210; the caller's onActivityResult has to check for 210 rather than a
    // code of its own choosing.
    activity.startActivityForResult(intent, 210);
  }

  public static void startAddOnItems(Activity activity, int requestCode,
      IntentConfigurer configurer) {
    // The target is named by a string against the caller's package, so a renamed class is not
    // caught when compiling and only shows up as ActivityNotFoundException at launch.
    Intent intent = new Intent().setClassName(activity, "com.wellatra.smallstoretrade.billing.activity.AddOnItemsActivity");
    if (configurer != null) {
      configurer.configure(intent);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startAddOnItemsSearch(Activity activity, int requestCode,
      IntentConfigurer configurer) {
    // Same string-based lookup as startAddOnItems, with the configurer run before the launch.
    Intent intent = new Intent().setClassName(activity, "com.wellatra.smallstoretrade.billing.activity.AddOnItemsSearchActivity");
    if (configurer != null) {
      configurer.configure(intent);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Takes a plain Context and launches without a request code, so nothing returns to
   * onActivityResult.
   */
  public static void startCart(Context activity) {
    Intent intent = new Intent(activity, CartActivty.class);
    activity.startActivity(intent);
  }

  // 选择客户
  public static void startCustomerList(Activity activity, boolean clearTop, boolean forResult,
      int sceneType, IntentConfigurer configurer) {
    Intent intent = new Intent(activity, CustomerListActivity.class);
    // sceneType is put before the configurer runs, so a configurer that writes
    // intent.key.sceneType replaces the argument.
    intent.putExtra("intent.key.sceneType", sceneType);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      // setFlags replaces every flag on the Intent, so with clearTop true any flag the configurer
      // set is dropped and only FLAG_ACTIVITY_CLEAR_TOP remains.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    if (forResult) {
      // Request code 1002 is shared with startCustomerScan and the CS customer list and scan
      // helpers, so onActivityResult cannot tell these screens apart by code alone.
      activity.startActivityForResult(intent, 1002);
    } else {
      activity.startActivity(intent);
    }
  }

  // 扫码选择会员
  public static void startCustomerScan(Activity activity, boolean clearTop, boolean forResult,
      int sceneType, IntentConfigurer configurer) {
    // Follows startCustomerList step for step, including request code 1002; only the target screen
    // differs.
    Intent intent = new Intent(activity, CustomerScanActivity.class);
    intent.putExtra("intent.key.sceneType", sceneType);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    if (forResult) {
      activity.startActivityForResult(intent, 1002);
    } else {
      activity.startActivity(intent);
    }
  }

  // 选择会员卡号列表
  public static void startCustomerCardNoList(Activity activity, boolean clearTop, boolean forResult,
      int sceneType, IntentConfigurer configurer) {
    Intent intent = new Intent(activity, CustomerCardNoListActivity.class);
    intent.putExtra("intent.key.sceneType", sceneType);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    if (forResult) {
      // Request code 1004 here, unlike 1002 for the customer list and scan screens.
      activity.startActivityForResult(intent, 1004);
    } else {
      activity.startActivity(intent);
    }
  }

  // 添加会员卡号
  public static void startAddCustomerCardNo(Activity activity, boolean clearTop, boolean forResult,
      int sceneType, IntentConfigurer configurer) {
    // Opened by class name like the add-on item screens, and launched for a result with request
    // code 1003.
    Intent intent = new Intent().setClassName(activity, "com.wellatra.smallstoretrade.billing.activity.AddCustomerCardNoActivity");
    intent.putExtra("intent.key.sceneType", sceneType);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    if (forResult) {
      activity.startActivityForResult(intent, 1003);
    } else {
      activity.startActivity(intent);
    }
  }

  // 选择优惠券
  public static void startSelectCoupon(Activity activity, int requestCode) {
    // The caller picks the request code for this and the next five retail helpers, and none of
    // them adds extras.
    Intent intent = new Intent(activity, SelectCouponActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 优惠码
  public static void startPromoCode(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, PromoCodeActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 扫码找券
  public static void startCouponScan(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CouponScanActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 手动输券码
  public static void startCouponInput(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CouponInputActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }


  // 导购
  public static void startSelectGuider(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, SelectGuiderListActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 扫码收款
  public static void startGatheringScan(BaseActivity activity, int requestCode) {
    Intent intent = new Intent(activity, GatheringScanActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 收款结果
  public static void startGatheringResult(Activity activity, PayResultVO payResultVO) {
    Intent intent = new Intent(activity, GatheringResultActivity.class);
    // The pay result travels under key_PayResultVO, and the launch always uses request code 200,
    // the same code used by startCSCouponInput, startCSPromoCode and startCSSelectCoupon.
    intent.putExtra("key_PayResultVO", payResultVO);
    activity.startActivityForResult(intent, 200);
  }


  // 零售商品选择页
  public static void startSelectGoodsList(Context activity, boolean clearTop) {
    Intent intent = new Intent(activity, SelectGoodsListActivity.class);
    // With clearTop, activities above an existing instance of this screen are closed rather than a
    // new instance being stacked on them.
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    activity.startActivity(intent);
  }

  /* 消耗品版 */
  public static void startCSCouponInput(Activity activity) {
    Intent intent = new Intent(activity, CSCouponInputActivity.class);
    // Fixed codes in this section are 200 for coupon input, promo code and coupon selection and
    // 202 for coupon scan, so a 200 result alone does not show which of the three screens
    // returned.
    activity.startActivityForResult(intent, 200);
  }

  public static void startCSCouponScan(Activity activity) {
    Intent intent = new Intent(activity, CSCouponScanActivity.class);
    activity.startActivityForResult(intent, 202);
  }

  public static void startCSPromoCode(Activity activity) {
    Intent intent = new Intent(activity, CSPromoCodeActivity.class);
    activity.startActivityForResult(intent, 200);
  }

  // 选择优惠券
  public static void startCSSelectCoupon(Activity activity) {
    Intent intent = new Intent(activity, CSSelectCouponActivity.class);
    activity.startActivityForResult(intent, 200);
  }

  public static void startCSSelectGuider(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, CSSelectGuiderListActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  // 消费品客户列表
  public static void startCSCustomerList(Activity activity, boolean clearTop,
      IntentConfigurer configurer) {
    // Unlike the retail startCustomerList, no sceneType extra is added and the launch is always
    // for a result.
    Intent intent = new Intent(activity, CSCustomerListActivity.class);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    // As in startBalance, the caller's result is set to RESULT_OK with the Intent being launched,
    // here just before a launch with request code 1002.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.startActivityForResult(intent, 1002);
  }

  public static void startCSCustomerScan(Activity activity, boolean clearTop,
      IntentConfigurer configurer) {
    Intent intent = new Intent(activity, CSCustomerScanActivity.class);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    activity.setResult(Activity.RESULT_OK, intent);
    activity.startActivityForResult(intent, 1002);
  }

  // 扫码找券
  public static void startCSCouponScanWithResult(Activity activity, boolean clearTop,
      IntentConfigurer configurer) {
    Intent intent = new Intent(activity, CSCouponScanActivity.class);
    if (configurer != null) {
      configurer.configure(intent);
    }
    if (clearTop) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    activity.setResult(Activity.RESULT_OK, intent);
    // Shares request code 202 with startCSCouponScan, which opens the same screen without a
    // configurer, clear-top handling or a result being set.
    activity.startActivityForResult(intent, 202);
  }

  public static void startCSBalance(Activity activity) {
    Intent intent = new Intent(activity, CSBalanceActivity.class);
    activity.startActivity(intent);
  }

  public static void startCSBalanceForResult(Activity activity) {
    Intent intent = new Intent(activity, CSBalanceActivity.class);
    // The caller's result is set to RESULT_OK with this Intent, but the launch uses startActivity,
    // so no result returns to this caller; only whoever started the caller sees the set result
    // once the caller finishes.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.startActivity(intent);
  }

  // 显示自定义字段
  public static void startCustomFieldsDialog(Activity activity, String title,
      List<CustomFieldsVO> list, Long optionBaseId, Integer itemLevel, int requestCode) {
    Intent intent = new Intent(activity, CustomFieldsDialogActivity.class);
    // The title extra is left out when StringUtils.isNotEmpty rejects the title, so the dialog
    // finds no title key at all.
    if (StringUtils.isNotEmpty(title)) {
      intent.putExtra("title", title);
    }
    if (list != null) {
      Bundle bundle = new Bundle();
      // The cast needs a list implementation that is Serializable; an ArrayList passes, while a
      // non-serializable list throws ClassCastException here.
      bundle.putSerializable("key_CustomFieldsVO",
          (Serializable) list);
      // putExtras copies the bundle's entries into the Intent's own extras, so the list sits at
      // the top level under key_CustomFieldsVO.
      intent.putExtras(bundle);
    }
    if (null != optionBaseId) {
      // A boxed Long matches putExtra's Serializable overload, so it is stored as a Long object,
      // and the null check keeps the key absent when no id is given.
      intent.putExtra("key_optionBaseId", optionBaseId);
    }
    if (null != itemLevel) {
      intent.putExtra("key_itemLevel", itemLevel);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startVipDetails(Activity activity, Integer tradeType, VipDetailsVO vipDetails){
    // Delegates entirely to VipDetailsNavigator; no Intent is built here.
    VipDetailsNavigator.startVipDetails(activity, tradeType, vipDetails);
  }


  public static void startSelectGifts(Activity activity, List<GoodsListResponseVO> dataSource,Long activityId,Integer activityType) {
    Intent intent = new Intent(activity, SelectGiftsActivity.class);
    // Nothing here is checked for null: a null list or id is stored as a null extra, and the boxed
    // activityId and activityType go through putExtra's Serializable overload instead of being
    // unboxed.
    intent.putExtra("key_DataSource", (Serializable) dataSource);
    intent.putExtra("key_activityId", activityId);
    intent.putExtra("key_activityType", activityType);
    activity.startActivity(intent);
  }
}
