/*
 * Static helpers that start order and rights screens, packing their arguments into Intent extras
 * under fixed keys. The rights detail screen starts with request code 100 and the two rights
 * decision screens with request code 1, so callers' onActivityResult must check those codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstorepublic.vo.OrderScreenTabVO;
import com.wellatra.smallstoretrade.order.activity.OrderSearchActivity;
import com.wellatra.smallstoretrade.order.activity.SeeLogisticsActivity;
import com.wellatra.smallstoretrade.rights.activity.DisagreeRightsActivity;
import com.wellatra.smallstoretrade.rights.activity.MTRightsDetailActivity;

public class OrderNavigator {


    /**
     * 打开搜索订单界面
     */
    public static void openOrderSearch(Context context,OrderScreenTabVO screenTabVO,int rights){
        // The rights argument travels under the key searchType. The tab object must be
        // Serializable or Parcelable for putExtra to accept it.
        Intent orderIntent = new Intent(context, OrderSearchActivity.class);
        orderIntent.putExtra("orderScreenTab",screenTabVO);
        orderIntent.putExtra("searchType",rights);
        context.startActivity(orderIntent);
    }

    /**
     * 打开物流详情
     */
    public static void openLogistics(BaseActivity activity,int deliveryType,String deliveryNo,String comCode,
                                     String comName,boolean searchOldAPI,String phoneNo,Long orderNo){
        // Extra keys such as mDeliveryType and deliveryCompanyCode differ from the parameter
        // names, and the receiving screen must read these exact strings.
        Intent logisticsIntent = new Intent(activity, SeeLogisticsActivity.class);
        logisticsIntent.putExtra("mDeliveryType", deliveryType);
        logisticsIntent.putExtra("deliveryNo", deliveryNo);
        logisticsIntent.putExtra("deliveryCompanyCode", comCode);
        logisticsIntent.putExtra("deliveryCompanyName", comName);
        logisticsIntent.putExtra("searchOldAPI", searchOldAPI);
        logisticsIntent.putExtra("phoneNo", phoneNo);
        logisticsIntent.putExtra("orderNo", orderNo);
        activity.startActivity(logisticsIntent);
    }

    /**
     * 打开维权详情列表
     */
    public static void openRightsDetail(Activity context, Long rightsId,int tabPosition){
        Intent intent = new Intent(context, MTRightsDetailActivity.class);
        intent.putExtra("rightsId", rightsId);
        intent.putExtra("tabPosition", tabPosition);
        // Request code 100 lets the caller tell this screen's result apart from the rights
        // decision screens, which use 1.
        context.startActivityForResult(intent, 100);
    }

    /**
     * 打开维权驳回界面
     */
    public static void openDisagreeRights(BaseActivity context, Long rightsId, long orderNo,int rightsType,int tabPosition){
        Intent intent = new Intent(context, DisagreeRightsActivity.class);
        intent.putExtra("rightsId", rightsId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("rightsType", rightsType);
        intent.putExtra("tabPosition", tabPosition);
        // Shares request code 1 with openAgreeRights, so a result for code 1 may come from either
        // screen.
        context.startActivityForResult(intent, 1);
    }

    /**
     * 打开维权同意界面
     */
    public static void openAgreeRights(BaseActivity context, Long rightsId, long orderNo,double refundAmount,int rightsType,int tabPosition){
        // The target class is named by a string, so a renamed or removed activity is not caught at
        // compile time and fails only when started.
        Intent intent = new Intent().setClassName(context, "com.wellatra.smallstoretrade.rights.activity.AgreeRightsActivity");
        intent.putExtra("rightsId", rightsId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("refundAmount", refundAmount);
        intent.putExtra("rightsType", rightsType);
        intent.putExtra("tabPosition", tabPosition);
        context.startActivityForResult(intent, 1);
    }
}
