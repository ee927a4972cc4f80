/*
 * Lists the goods sold in a finished session from a list the adapter owns. setData replaces the
 * contents and addData appends to them; both end in addData's notifyDataSetChanged, so the list
 * redraws either way. Each bind writes the title, sold count, stock and price as text, and loads
 * the cover image into the row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods a finished session sold: image, title, sold count, stock and price.
 */
public class SoldGoodsAdapter extends RecyclerView.Adapter<SoldGoodsAdapter.Holder> {
    public final Context context;
    public final List<SaledGoodsVo> data = new ArrayList<>();

    public SoldGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SaledGoodsVo> list) {
        data.clear();
        // Because the list is cleared first and then passed to addData, a null list empties the
        // adapter and still triggers a redraw.
        addData(list);
    }

    public void addData(List<SaledGoodsVo> list) {
        // A null page is skipped, but the redraw below still runs.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ls_item_goods_attach, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SaledGoodsVo g = data.get(position);
        holder.name.setText(g.title);
        // Counts are joined to their labels as text, so a sold count of 5 shows as 已售 5.
        holder.sales.setText("已售 " + g.saleNum);
        holder.stock.setText("库存 " + g.stockNum);
        // The price value is shown as given, after a yen sign; no formatting or rounding is
        // applied here.
        holder.price.setText("¥" + g.salePrice);
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        builder.load(g.coverUrl);
        builder.into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView stock;
        public final TextView sales;
        public final TextView price;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goodImg);
            name = itemView.findViewById(R.id.goodsName);
            stock = itemView.findViewById(R.id.goodStock);
            sales = itemView.findViewById(R.id.salesVolume);
            price = itemView.findViewById(R.id.goodsPrice);
        }
    }
}
