package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.requestvo.GoodsToolIdParam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's goods a live session can show, each with a check box. The checked goods are kept by
 * goods id across pages; goods the server marks as already in the session (exist) start checked.
 * Against those, getAddedParams and getRemovedParams give what the session gains and loses.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {

    public interface Listener {
        void onGoodsChecked(GoodsResp goods, boolean isChecked);
    }

    public final Context context;
    public final List<GoodsResp> goods = new ArrayList<>();
    public final Map<Long, GoodsResp> checked = new LinkedHashMap<>();
    public final Map<Long, GoodsResp> existing = new LinkedHashMap<>();
    public Listener listener;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void clear() {
        goods.clear();
        notifyDataSetChanged();
    }

    public void appendGoods(List<GoodsResp> page) {
        if (page == null) {
            return;
        }
        for (GoodsResp g : page) {
            if (Boolean.TRUE.equals(g.getExist())) {
                existing.put(g.getGoodsId(), g);
                if (!checked.containsKey(g.getGoodsId())) {
                    checked.put(g.getGoodsId(), g);
                }
            }
        }
        goods.addAll(page);
        notifyDataSetChanged();
    }

    public int getCount() {
        return goods.size();
    }

    public List<GoodsResp> getCheckedGoods() {
        return new ArrayList<>(checked.values());
    }

    public void setCheckedGoods(List<GoodsResp> list) {
        checked.clear();
        addCheckedGoods(list);
    }

    public void addCheckedGoods(List<GoodsResp> list) {
        if (list != null) {
            for (GoodsResp g : list) {
                checked.put(g.getGoodsId(), g);
            }
        }
        notifyDataSetChanged();
    }

    /** Checks an unchecked goods and unchecks a checked one. */
    public void toggleGoods(GoodsResp g) {
        boolean nowChecked = checked.remove(g.getGoodsId()) == null;
        if (nowChecked) {
            checked.put(g.getGoodsId(), g);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onGoodsChecked(g, nowChecked);
        }
    }

    public List<GoodsToolIdParam> getAddedParams() {
        List<GoodsToolIdParam> list = new ArrayList<>();
        for (GoodsResp g : checked.values()) {
            if (!existing.containsKey(g.getGoodsId())) {
                list.add(new GoodsToolIdParam(g.getToolId(), String.valueOf(g.getGoodsId())));
            }
        }
        return list;
    }

    public List<GoodsToolIdParam> getRemovedParams() {
        List<GoodsToolIdParam> list = new ArrayList<>();
        for (GoodsResp g : existing.values()) {
            if (!checked.containsKey(g.getGoodsId())) {
                list.add(new GoodsToolIdParam(g.getToolId(), String.valueOf(g.getGoodsId())));
            }
        }
        return list;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_goods_check, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        GoodsResp g = goods.get(position);
        holder.name.setText(g.getTitle());
        holder.stock.setText("库存 " + (g.getStockNum() == null ? 0 : g.getStockNum()));
        holder.price.setText(PriceSpanFormatter.formatPriceOrRange(context, g.getSalePrice(), g.getMaxSalePrice()));
        holder.check.setSelected(checked.containsKey(g.getGoodsId()));
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        builder.load(g.getCoverUrl());
        builder.into(holder.image);
        holder.itemView.setOnClickListener(v -> toggleGoods(g));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static class GoodsHolder extends RecyclerView.ViewHolder {
        public final ImageView check;
        public final ImageView image;
        public final TextView name;
        public final TextView stock;
        public final TextView price;

        public GoodsHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.ivCheck);
            image = itemView.findViewById(R.id.goodImg);
            name = itemView.findViewById(R.id.goodsName);
            stock = itemView.findViewById(R.id.goodStock);
            price = itemView.findViewById(R.id.goodsPrice);
        }
    }
}
