/*
 * Makes view holders for group titles on the order filter page. In a Flexbox list each title takes
 * a whole line, so the group's values begin below it. The holder finds its text view once in
 * initViews and on each bind sets the title's name.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeTitleVO;
import com.wellatra.smallstoretrade.R;

/**
 * 订单筛选页的分组标题：占满一行，下面排它的筛选值。
 */
public class OrderScreenTypeTitleBinder implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item itself.
        return new TitleViewHolder(inflater.inflate(R.layout.ectrade_vi_order_filter_title, parent, false));
    }

    public static class TitleViewHolder extends BaseViewHolder2<OrderScreenTypeTitleVO> {
        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bind(Object count, int position, OrderScreenTypeTitleVO item) {
            // Shows the group's filter name.
            titleText.setText(item.getFilterName());
            // a title starts a new line of the flex list
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Only Flexbox layout params have these settings; under any other layout manager they
            // are left untouched.
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) params).setWrapBefore(true);
                ((FlexboxLayoutManager.LayoutParams) params).setFlexBasisPercent(1f);
            }
        }
    }
}
