/*
 * Fills the goods section of a balance screen from an order. The constructor finds the goods count
 * label, the total amount label and the goods list in the activity's layout, and connects the list
 * to a CommodityAdapter, so bindOrder works any time after construction. bindOrder writes both
 * labels and then replaces the adapter's rows with the order's commodities followed by its gifts.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.wellatra.common.widget.AHRecyclerview;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CommodityVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.util.ArrayList;
import java.util.List;

public class BalanceGoodsController {

    public BalanceActivity activity;
    public TextView goodsCountView;
    public AHRecyclerview goodsRecyclerView;
    public TextView sumValueView;

    //商品列表适配器
    public CommodityAdapter goodsAdapter;

    public BalanceGoodsController(BalanceActivity activity){
        this.activity = activity;
        initViews();
    }


    //绑定商品数据
    public void bindOrder(UpdateOrderDataVO updateOrderVO) {

        //校验
        if(updateOrderVO == null){
            return;
        }
        List<CommodityVO> commodityListAll = updateOrderVO.getCommodity();
        List<CommodityVO> gifts = updateOrderVO.getGiftList();
        // An empty commodity list returns before the labels are written, so they keep whatever
        // they showed before. getCommodity must not return null, or size() throws.
        if (commodityListAll.size()==0){
            return;
        }
        // The amount is shown after the currency symbol from CurrencyFormatter, and the count sits
        // inside a fixed Chinese label.
        sumValueView.setText(CurrencyFormatter.getSymbol() + updateOrderVO.getGoodsAmount());
        goodsCountView.setText("商品总数："+updateOrderVO.goodsTotalNum+"件");
        if(!StringUtils4.isEmpty(commodityListAll)){
            goodsRecyclerView.setVisibility(View.VISIBLE);
            // The adapter's own list is cleared first, so calling bindOrder again replaces the
            // rows instead of stacking them.
            goodsAdapter.getDataList().clear();

            // Commodities come first and gifts after: with 3 commodities and 1 gift, the gift is
            // row 3 counting from zero. A null gift list would make addAll throw.
            List<CommodityVO> allProducts = new ArrayList<>();
            allProducts.addAll(commodityListAll);
            allProducts.addAll(gifts);
            goodsAdapter.getDataList().addAll(allProducts);
            goodsAdapter.notifyDataSetChanged();
        }else {
            hideGoodsList();
        }
    }

    //初始化视图
    public void initViews(){
        goodsCountView = (TextView) activity.findViewById(R.id.tv_good_count);
        sumValueView = (TextView) activity.findViewById(R.id.tv_sum_value);

        goodsAdapter = new CommodityAdapter(activity);
        goodsRecyclerView = (AHRecyclerview) activity.findViewById(R.id.rv_goods);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The white divider is 2.5 dp, converted to pixels for this screen's density.
        goodsRecyclerView.addItemDecoration(new ColorDividerItemDecoration(Color.WHITE, DensityUtils.dpToPx(activity,2.5),0,0,0));
        goodsRecyclerView.setAdapter(goodsAdapter);

    }

    //隐藏商品列表数据
    public void hideGoodsList(){
        goodsRecyclerView.setVisibility(View.GONE);
    }
}
