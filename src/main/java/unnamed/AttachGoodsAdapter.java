/*
 * Supplies rows for a RecyclerView of goods: each row is inflated from ls_item_goods_attach, its
 * views are looked up once in GoodsViewHolder, and taps go to an optional OnItemClickListener
 * given through setListener. The adapter reports a fixed count of 20 rows.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;

import java.util.ArrayList;

public class AttachGoodsAdapter extends RecyclerView.Adapter<AttachGoodsAdapter.GoodsViewHolder> {

    public Context context;
    public OnItemClickListener<GoodsVo> listener;

    public void setListener(OnItemClickListener<GoodsVo> listener) {
        this.listener = listener;
    }

    public AttachGoodsAdapter(Context context) {
        this.context = context;
        new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {

        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still gets clicks; while it is null, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The position is the one captured when this row was bound, because it is
                    // passed in as a final parameter to the anonymous class.
                    listener.onItemClick(new GoodsVo(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout's params are resolved against it.
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_goods_attach, parent, false));
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public TextView goodsName;
        public TextView goodsStock;
        public TextView salesVolume;
        public TextView goodsPrice;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            // The view references are cached here so that binding does not repeat findViewById for
            // every row.
            image = (RoundedImageView) itemView.findViewById(R.id.goodImg);
            goodsName = (TextView) itemView.findViewById(R.id.goodsName);
            goodsStock = (TextView) itemView.findViewById(R.id.goodStock);
            salesVolume = (TextView) itemView.findViewById(R.id.salesVolume);
            goodsPrice = (TextView) itemView.findViewById(R.id.goodsPrice);
        }
    }
}
