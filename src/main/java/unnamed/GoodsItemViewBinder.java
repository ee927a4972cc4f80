/*
 * Creates and fills the rows of the goods list. create inflates a Holder, and bind fills it from
 * one GGoodsVO and a tag. The tag's batch flag switches between the check box and the price, share
 * and delete controls. Every click goes through helper, which must be set before any row is
 * clicked. Row taps go to its onItemClick, and the other buttons go to its fragment.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;

/**
 * A goods row of the goods list: picture, name and shelf state; in batch mode a check box
 * that selects the goods, otherwise price and stock, share and delete (the price and stock page
 * sends the saved goods back under the list's key). Its clicks go to the list's selection helper.
 */
public class GoodsItemViewBinder {
    public GoodsSelectionHelper helper;

    public Holder create(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecgoods_vi_goods_list_item, parent, false));
    }

    public void bind(Object item, final int position, GoodsListItemTagVO tag, Holder holder) {
        // item must be a GGoodsVO; anything else throws ClassCastException.
        final GGoodsVO goods = (GGoodsVO) item;
        holder.title.setText(goods.getTitle());
        holder.status.setText(goods.getIsPutAway() == 0 ? "上架中" : "已下架");
        if (!TextUtils.isEmpty(goods.getDefaultImageUrl())) {
            ImageLoader3.loadImage(holder.image, goods.getDefaultImageUrl());
        } else {
            holder.image.setImageDrawable(null);
        }
        boolean batch = tag != null && tag.isBatchOperationStatus();
        holder.checkBox.setVisibility(batch ? View.VISIBLE : View.GONE);
        // The check state comes from the goods' own flag, so a rebind shows the current selection.
        holder.checkBox.setChecked(goods.isSelected());
        holder.price.setVisibility(batch ? View.GONE : View.VISIBLE);
        holder.share.setVisibility(batch ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(batch ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.onItemClick(goods);
            }
        });
        holder.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result key is the list fragment's class name followed by its goods status,
                // so each status list gets its own key.
                GoodsNavigator.openAlterPriceActivity(v.getContext(), goods,
                        GoodsListFragment.class.getName() + helper.fragment.getGoodsStatus());
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.fragment.showShareSheet(goods);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it follows the list as it is then;
                // indexOf gives -1 if the goods is no longer in it.
                helper.fragment.showDeleteConfirm(helper.fragment.goodsList.indexOf(goods), goods);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        /**
         * These fields are TextViews, so the share and delete views in the layout must be
         * TextViews too.
         */
        public final TextView title, status, price, share, delete;
        public final CheckBox checkBox;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_goods_image);
            title = view.findViewById(R.id.tv_goods_name);
            status = view.findViewById(R.id.tv_status_tips);
            price = view.findViewById(R.id.tv_goods_price);
            share = view.findViewById(R.id.iv_share);
            delete = view.findViewById(R.id.delete);
            checkBox = view.findViewById(R.id.checkbox_goods);
        }
    }
}
