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
 * that selects the goods, otherwise share and delete. Its clicks go to the list's selection helper.
 */
public class GoodsItemViewBinder {
    public GoodsSelectionHelper helper;

    public Holder create(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecgoods_vi_goods_list_item, parent, false));
    }

    public void bind(Object item, final int position, GoodsListItemTagVO tag, Holder holder) {
        final GGoodsVO goods = (GGoodsVO) item;
        holder.title.setText(goods.getTitle());
        holder.status.setText(goods.getIsPutAway() == 0 ? "上架中" : "已下架");
        if (!TextUtils.isEmpty(goods.getDefaultImageUrl())) {
            ImageLoader3.loadImage(holder.image, goods.getDefaultImageUrl());
        }
        boolean batch = tag != null && tag.isBatchOperationStatus();
        holder.checkBox.setVisibility(batch ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(goods.isSelected());
        holder.share.setVisibility(batch ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(batch ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.onItemClick(goods);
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
                helper.fragment.showDeleteConfirm(helper.fragment.goodsList.indexOf(goods), goods);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title, status, share, delete;
        public final CheckBox checkBox;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_goods_image);
            title = view.findViewById(R.id.tv_goods_name);
            status = view.findViewById(R.id.tv_status_tips);
            share = view.findViewById(R.id.iv_share);
            delete = view.findViewById(R.id.delete);
            checkBox = view.findViewById(R.id.checkbox_goods);
        }
    }
}
