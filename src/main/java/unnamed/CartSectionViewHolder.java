/*
 * Binds one cart section row. create inflates the section layout, the constructor looks up the
 * title, subtitle, clear and container views once, and bind fills them from a GoodsListResponseVO.
 * The style code of that object decides which of the four views are shown.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;

public class CartSectionViewHolder extends ViewHolderBase {
    public Context context;

    public TextView titleView;

    public TextView subtitleView;

    public TextView clearView;

    public LinearLayout containerView;

    public CartSectionViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.titleView = (TextView) itemView.findViewById(R.id.tv_cart_section_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.tv_cart_section_subtitle);
        this.clearView = (TextView) itemView.findViewById(R.id.tv_cart_section_clear);
        this.containerView = (LinearLayout) itemView.findViewById(R.id.ll_cart_section_container);
    }

    public static CartSectionViewHolder create(Context context, @NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so parent only supplies layout params and the view comes back
        // unattached.
        View view = inflater.inflate(R.layout.ectrade_billing_layout_cart_section, parent, false);
        return new CartSectionViewHolder(view);
    }

    @Override
    public void bind(Object object) {
        // The cast throws ClassCastException when object is not a GoodsListResponseVO; the title
        // text is set before the style check, so every style, unknown ones included, gets it.
        GoodsListResponseVO goodsVO = (GoodsListResponseVO) object;
        titleView.setText(goodsVO.getTitle());
        // Styles 201 and 205 show only the title, with 205 alone adding the clear view; 202, 203
        // and 204 also set and show the subtitle. Each known branch sets all four visibilities, so
        // the same views can be bound again with another style without keeping stale state.
        if (goodsVO.getStyle() == 201) {
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
            clearView.setVisibility(View.GONE);
            containerView.setVisibility(View.VISIBLE);
        } else if (goodsVO.getStyle() == 202) {
            subtitleView.setText(goodsVO.getSubTitle());
            titleView.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
        } else if (goodsVO.getStyle() == 204) {
            subtitleView.setText(goodsVO.getSubTitle());
            titleView.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
        } else if (goodsVO.getStyle() == 203) {
            subtitleView.setText(goodsVO.getSubTitle());
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
        } else if (goodsVO.getStyle() == 205) {
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
            clearView.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.VISIBLE);
        } else {
            // Any other style, e.g. 200, hides only the container; title, subtitle and clear keep
            // whatever visibility they had before.
            containerView.setVisibility(View.GONE);
        }
    }
}
