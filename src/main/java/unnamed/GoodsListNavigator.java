package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;

/**
 * A code that several goods answer to: they are listed in a bottom sheet, each with its stepper,
 * so the cashier puts the right one into the cart.
 */
public class GoodsListNavigator {

    public static void showGoodsList(Activity activity, ArrayList<BillGoodsVO> goods, BalanceLayout balanceLayout, String code) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 30, 0, 30);
        title.setText("商品码 " + code + " 对应的商品");
        content.addView(title);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GoodsListAdapter(activity, goods, balanceLayout));
        content.addView(list);
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setCustomView((View) content);
        builder.setGravity(Gravity.BOTTOM);
        builder.build().show();
    }
}
