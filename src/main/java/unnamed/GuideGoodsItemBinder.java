/*
 * Sets a click listener on each row's share image that opens a share helper for that goods and the
 * binder's shop id, but only when the goods reports online sales. The helper is created on the
 * first such click and then reused for every row.
 */
package unnamed;

import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsVO;

public class GuideGoodsItemBinder implements ItemBinder<GuideGoodsVO, GuideGoodsAdapter.GuideGoodsViewHolder> {
    public Long shopId;
    public BaseActivity activity;

    public GuideGoodsShareHelper helper;

    public GuideGoodsItemBinder(BaseActivity activity, Long shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public void bind(final GuideGoodsVO goods, final int position, GuideGoodsAdapter.GuideGoodsViewHolder holder) {
        // With null goods the holder keeps whatever click listener it already had.
        if (goods == null) return;
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!goods.onlineSales()) return;

                if (helper == null) {
                    helper = GuideGoodsShareHelper.create(activity);

                }
                helper.show(goods, shopId);
            }
        });
    }
}
