/*
 * Shows work entries in a RecyclerView and marks with a check icon the entry whose code equals the
 * selected code. setItems replaces the rows and the selected code together and redraws every row.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder attaches a click
 * callback that reports the item and its position. The holder's bind sets the name and decides
 * from selectedCode whether the icon shows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livemanager.R;
import com.wellatra.livemanager.response.ShopBindCardWorkInfoVo;

import java.util.ArrayList;
import java.util.List;

public class BindCardWorkAdapter extends RecyclerView.Adapter<BindCardWorkAdapter.WorkViewHolder> {

    public Context context;
    public List<ShopBindCardWorkInfoVo> items;
    /**
     * Code of the checked entry; null or empty leaves every row unchecked.
     */
    public String selectedCode;

    public ItemClickListener<ShopBindCardWorkInfoVo> itemClickListener;

    public BindCardWorkAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The first non-null listener is kept and later calls are ignored while one is stored.
     */
    public void setItemClickListener(ItemClickListener<ShopBindCardWorkInfoVo> itemClickListener) {
        if (this.itemClickListener == null){
            this.itemClickListener = itemClickListener;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, int position) {
        final ShopBindCardWorkInfoVo item = items.get(position);
        // A fresh click listener is attached on each bind, capturing this item and the position it
        // was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(item,position);
                }
            }
        });
        holder.bind(context,item);
    }

    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_bind_card_work,parent,false);
        return new WorkViewHolder(itemView,context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ShopBindCardWorkInfoVo> items,String code) {
        this.selectedCode = code;
        // The caller's entries are copied into the adapter's own list, so later changes to the
        // caller's list don't reach the rows until setItems is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class WorkViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public ImageView checkIcon;

        public WorkViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_work_name);
            checkIcon = itemView.findViewById(R.id.iv_ok);
        }

        public void bind(Context context, ShopBindCardWorkInfoVo item){
            nameView.setText(item.getName());
            // This reduces to selectedCode being empty or different from the item's code: with
            // selectedCode "A", an item with code "B" hides the icon and one with "A" shows it.
            // INVISIBLE keeps the icon's space, so names stay aligned.
            if (TextUtils.isEmpty(selectedCode)||(!TextUtils.isEmpty(selectedCode)&&!selectedCode.equals(item.getCode()))){
                checkIcon.setVisibility(View.INVISIBLE);
            }else {
                checkIcon.setVisibility(View.VISIBLE);
            }
        }

    }
}
