/*
 * Fills one scanned-goods row. It looks up the row's views, fills them from a BillGoodsVO and
 * hands the quantity control to a GoodsPresenter tied to a BalanceLayout. bindViews must run
 * before bind or hide, since both use the view fields it sets. The presenter is created once in
 * the constructor and reused on every bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.widget.AddWithDeleteLayout;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

public class ScanGoodsItemHolder {

    public TagTextView goodName;
    public ImageView goodImage;
    public TextView goodDesc;
    public AddWithDeleteLayout numberLayout;
    public TextView priceView;

    public RelativeLayout topSumLayout;

    public GoodsPresenter presenter;

    public Context context;
    public BalanceLayout balanceLayout;

    public static ScanGoodsItemHolder create(Activity activity, BalanceLayout balanceLayout) {
        return new ScanGoodsItemHolder(activity, balanceLayout);
    }

    public ScanGoodsItemHolder(Activity activity, BalanceLayout balanceLayout) {
        this.context = activity;
        this.balanceLayout = balanceLayout;

        presenter = GoodsPresenter.create(activity);
        // A later setBalanceLayout call reaches only the presenter; the balanceLayout field keeps
        // the constructor's value.
        presenter.setBalanceLayout(balanceLayout);
    }

    public void setBalanceLayout(BalanceLayout balanceLayout) {
        presenter.setBalanceLayout(balanceLayout);
    }

    public void bindViews(View viewGroup) {
        goodName = viewGroup.findViewById(R.id.tv_good_name);
        goodImage = viewGroup.findViewById(R.id.iv_good_img);
        goodDesc = viewGroup.findViewById(R.id.tv_good_des);
        numberLayout = viewGroup.findViewById(R.id.adlGoodsNum);
        priceView = viewGroup.findViewById(R.id.tv_price);
        topSumLayout = viewGroup.findViewById(R.id.rl_sum_top);

    }

    public void bind(BillGoodsVO billGoodsVO, String saleUnit) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before; call hide to take it off screen.
        if (billGoodsVO == null) {
            return;
        }

        //  有数据显示这一行
        topSumLayout.setVisibility(View.VISIBLE);

        //  商品名称修改此处添加标签
        goodName.setTextTag(billGoodsVO.title, 0, billGoodsVO.getTagVOS());

        //  显示价格，
        priceView.setText(billGoodsVO.getShowSalePrice());

        // The count is reset to 0 before the presenter attaches its add and delete handling.
        numberLayout.setText(0);

        //  绑定加减事件
        presenter.bindNumberLayout(numberLayout, billGoodsVO, true, saleUnit);

        //  加载商品图片
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        // Loads the default image URL, with the common default logo set as the placeholder.
        builder.load(billGoodsVO.defaultImageUrl);
        builder.placeholder(R.drawable.common_defualt_logo);
        builder.into(goodImage);
    }

    public void hide() {
        // GONE also frees the row's layout space; bind makes the row visible again.
        topSumLayout.setVisibility(View.GONE);
    }
}
