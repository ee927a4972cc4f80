/*
 * RecyclerView adapter for one of three option lists, chosen by type, with a single selected row.
 * buildActions fills actions according to type, and reset swaps type and selection, rebuilds the
 * list and redraws everything. Clicking a row reports it to the listener and moves the selection.
 * In play-mode lists, clicks are ignored and names are dimmed while smoothMode is false. Both
 * holder kinds show the selection through the views' selected state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

import java.util.ArrayList;

public class LiveActionAdapter extends RecyclerView.Adapter<LiveActionAdapter.ActionViewHolder> {
    /**
     * Filled only by buildActions; reset clears it first so entries are not appended twice.
     */
    public ArrayList<LiveActionVo> actions=new ArrayList<>();
    public Context context;
    /**
     * Starts false, and the constructor builds the list before any setter can run, so a newly
     * built play-mode list always uses the half icons.
     */
    public boolean smoothMode=false;
    /**
     * selectedIndex is not range-checked; a value outside 0 to size minus 1 leaves no row
     * selected.
     */
    public int type=-1,selectedIndex=0;
    public OnActionClickListener listener;

    public LiveActionAdapter(Context context,int type,int selectedIndex) {
        this.context=context;
        this.selectedIndex=selectedIndex;
        this.type=type;
        buildActions();
    }

    // type 1: clarity, 2: play mode, 3: ad position
    public final void buildActions(){
        // A type other than 1, 2 or 3 adds nothing, so getItemCount returns 0.
        switch (type) {
            case 3:
                actions.add(new LiveActionVo(type, DrawableUtils.createSelector(context, R.drawable.ls_shape_161922_alapha30_round4, R.drawable.ls_shape_161922_alapha70_round4), DrawableUtils.createSelector(context, R.drawable.ls_icon_arrow_up_n, R.drawable.ls_icon_arrow_up_s), "右上"));
                actions.add(new LiveActionVo(type, DrawableUtils.createSelector(context, R.drawable.ls_shape_161922_alapha30_round4, R.drawable.ls_shape_161922_alapha70_round4), DrawableUtils.createSelector(context, R.drawable.ls_icon_arrow_down_n, R.drawable.ls_icon_arrow_down_s), "右下"));
                break;
            case 1:
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, R.drawable.ls_icon_ratio360_n, R.drawable.ls_icon_ratio360_s),"标清"));
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, R.drawable.ls_icon_ratio540_n, R.drawable.ls_icon_ratio540_s),"高清"));
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, R.drawable.ls_icon_ratio720_n, R.drawable.ls_icon_ratio720_s),"超清"));
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, R.drawable.ls_icon_ratio1080_n, R.drawable.ls_icon_ratio1080_s),"蓝光"));
                break;
            case 2:
                // smoothMode is read here only when the list is built, to pick the full or half
                // icon as the first selector drawable.
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, smoothMode?R.drawable.ls_icon_fluent_n:R.drawable.ls_icon_fluent_half, R.drawable.ls_icon_fluent_s),"流畅模式"));
                actions.add(new LiveActionVo(type,DrawableUtils.createSelector(context, smoothMode?R.drawable.ls_icon_quik_n:R.drawable.ls_icon_quik_half, R.drawable.ls_icon_quik_s),"低延时模式"));
                break;
        }
    }

    public void setSmoothMode(boolean smoothMode) {
        // Stores the flag without rebuilding the list, so call reset afterwards to change the
        // play-mode icons; text colour and click handling follow the flag on the next bind or
        // click.
        this.smoothMode = smoothMode;
    }

    public void reset(int type,int selectedIndex){
        this.selectedIndex=selectedIndex;
        this.type=type;
        actions.clear();
        buildActions();
        // The whole list is redrawn because both type and selection may have changed.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }


    public void setListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        LiveActionVo vo=actions.get(position);
        // The bound position is captured by the click listener below; the list changes only
        // through full notifyDataSetChanged refreshes.
        holder.bind(vo,position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While smoothMode is false, play-mode clicks are ignored entirely and the
                // listener is not notified.
                if (type==2&&!smoothMode){
                    return;
                }
                if (listener!=null){
                    // The listener fires even when the row is already selected, and only a real
                    // change redraws; for example, with selectedIndex 0, clicking row 2 notifies
                    // the listener, sets selectedIndex to 2 and refreshes.
                    listener.onActionClick(vo,position);
                }
                if (selectedIndex!=position){
                    selectedIndex=position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // viewType is ignored and the layout follows type: position rows for 3, ratio rows for 1
        // and 2.
        switch (type) {
            case 3:
                itemView = LayoutInflater.from(context).inflate(R.layout.ls_item_ad_position, parent, false);
                return new PositionViewHolder(itemView);
            case 1:
            case 2:
                itemView = LayoutInflater.from(context).inflate(R.layout.ls_item_ratio, parent, false);
                return new FunctionViewHolder(itemView);
        }
        return null;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder{
        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The base bind does nothing; both subclasses override it.
         */
        public void bind(LiveActionVo vo,int position){

        }
    }

    public class FunctionViewHolder extends ActionViewHolder{
        public ImageView iconView;
        public TextView nameView;
        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView=itemView.findViewById(R.id.funcIcon);
            nameView=itemView.findViewById(R.id.funcName);
        }

        @Override
        public void bind(LiveActionVo vo, int position) {
            iconView.setImageDrawable(vo.getActionIcon());
            nameView.setText(vo.getActionName());
            // The dimmed colour list matches the play-mode rows whose clicks are ignored.
            if (!smoothMode&&type==2) {
                nameView.setTextColor(context.getResources().getColorStateList(R.color.ls_color_selector_choose_alpha30));
            }else{
                nameView.setTextColor(context.getResources().getColorStateList(R.color.ls_color_selector_choose));
            }
            iconView.setSelected(selectedIndex==position);
            nameView.setSelected(selectedIndex==position);
        }
    }

    public class PositionViewHolder extends ActionViewHolder{
        public TextView nameView;
        public ImageView checkView;
        public PositionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.positionName);
            checkView=itemView.findViewById(R.id.chooseTag);
        }

        @Override
        public void bind(LiveActionVo vo, int position) {
            nameView.setText(vo.getActionName());
            itemView.setSelected(selectedIndex==position);
            checkView.setVisibility(selectedIndex==position?View.VISIBLE:View.GONE);
            Drawable drawableLeft= vo.getDrawableLeft();
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // intrinsic size first; otherwise the icon would draw with zero size.
            drawableLeft.setBounds(0, 0,  drawableLeft.getIntrinsicWidth(),  drawableLeft.getIntrinsicHeight());
            nameView.setCompoundDrawables(vo.getDrawableLeft(), null, null, null);
        }
    }

    public interface OnActionClickListener{
         void onActionClick(LiveActionVo vo,int position);
    }
}
