/*
 * Shows the chosen goods in a dialog pinned to the bottom, with each item's title and price and a
 * chosen n/200 count. The dialog keeps its own copy of the list in goods. updateGoods replaces
 * that copy from outside. Tapping a row removes that goods from the copy, redraws the list and
 * count, and hands the goods to the listener so the caller can unchoose it too. The list and count
 * views exist only after onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods chosen so far, in a bottom sheet; tapping one reports it, to be unchosen.
 */
public class GoodsNumberDialog extends Dialog {

    public interface Listener {
        void onGoodsChanged(GoodsResp goods);
    }

    public final List<GoodsResp> goods = new ArrayList<>();
    public Listener listener;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public TextView countView;

    /**
     * The chosen list is copied here, so later changes to the caller's list are not seen until
     * updateGoods is called.
     */
    public GoodsNumberDialog(Context context, int theme, List<GoodsResp> chosen) {
        super(context, theme);
        goods.addAll(chosen);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updateGoods(List<GoodsResp> chosen) {
        goods.clear();
        goods.addAll(chosen);
        // adapter is null until onCreate. Before then only the copy changes, and onCreate's count
        // text picks up its size.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The 200 is fixed text here; the dialog itself puts no cap on how long the list is.
            countView.setText("已选 " + goods.size() + "/200");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_dialog_goods_number);
        Window window = getWindow();
        if (window != null) {
            // The sheet fills the screen's width, wraps the list's height and sits at the bottom.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        countView = findViewById(R.id.tvCount);
        countView.setText("已选 " + goods.size() + "/200");
        RecyclerView list = findViewById(R.id.rvChosen);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ls_item_goods_attach, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // g is captured for the click below, so the tap removes that goods itself, not
                // whatever now sits at a position that may have shifted.
                GoodsResp g = goods.get(position);
                ((TextView) holder.itemView.findViewById(R.id.goodsName)).setText(g.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.goodsPrice)).setText("¥" + g.getSalePrice());
                holder.itemView.setOnClickListener(v -> {
                    // remove(Object) takes out the first entry equal to g under GoodsResp's
                    // equals. Every row is then redrawn, because the positions after it move up by
                    // one.
                    goods.remove(g);
                    notifyDataSetChanged();
                    countView.setText("已选 " + goods.size() + "/200");
                    if (listener != null) {
                        listener.onGoodsChanged(g);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        };
        list.setAdapter(adapter);
    }
}
