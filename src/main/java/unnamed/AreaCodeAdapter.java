/*
 * Shows area codes in a RecyclerView with one fixed-height row per entry, and puts a check icon on
 * the row whose zone matches defaultCode. Callers fill the rows with setItems, which redraws the
 * whole list. Clicks reach the listener given to setListener, and each bound row reports its own
 * item and position.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.vo.AreaCodeVo;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeAdapter extends RecyclerView.Adapter<AreaCodeAdapter.AreaCodeViewHolder> {


    public ItemClickListener<AreaCodeVo> listener;
    public List<AreaCodeVo> items;
    /**
     * The only constructor overwrites this value, even when it is passed null, so the initializer
     * value is never seen after construction.
     */
    public String defaultCode= "0086";
    public Context context;


    public AreaCodeAdapter(Context context,String defaultCode ) {
        this.context = context;
        this.defaultCode = defaultCode;
        items = new ArrayList<>();
    }


    /**
     * Only the first call made while no listener is held takes effect. Later calls are ignored, so
     * a listener cannot be replaced once set.
     */
    public void setListener(ItemClickListener<AreaCodeVo> listener) {
        if (this.listener ==null) {
            this.listener = listener;
        }
    }

    @NonNull @Override public AreaCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_arecode, parent, false);
        // Forces every row to full width and 55 dp tall, converted to pixels for this context,
        // whatever size the inflated layout declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(context, 55));
        view.setLayoutParams(layoutParams);
        return new AreaCodeViewHolder(view);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until setItems runs again.
     */
    public void setItems(List<AreaCodeVo> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(@NonNull AreaCodeViewHolder holder, int position) {
        final AreaCodeVo item = items.get(position);
        holder.bind(item, defaultCode);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item,position);
                }
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public static class AreaCodeViewHolder extends RecyclerView.ViewHolder {

        public TextView areaText;
        public ImageView checkedIcon;

        public AreaCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            areaText = itemView.findViewById(R.id.areDes);
            checkedIcon = itemView.findViewById(R.id.choosedTag);
        }

        public void bind(AreaCodeVo item,String defaultCode){
            areaText.setText(item.getZoneName() + " " + item.getDisplayName());
            if (StringUtils2.isEqualNonEmpty(item.getZone(), defaultCode)) {
                checkedIcon.setVisibility(View.VISIBLE);
            }else {
                checkedIcon.setVisibility(View.GONE);
            }
        }

    }


}
