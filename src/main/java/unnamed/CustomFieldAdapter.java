/*
 * Shows a list of custom option rows. Each row has the option name and an icon chosen by its
 * selection state and by where this list sits in a chain of count lists. Rows are inflated here
 * from the dialog item layout and bound through BaseRecyclerAdapter3, which supplies context.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.ArrayList;

public class CustomFieldAdapter extends BaseRecyclerAdapter3<CustomFieldsVO,CustomFieldAdapter.CustomFieldViewHolder> {

    /**
     * This is the index of this list among count lists, fixed at construction. It is not a row
     * index.
     */
    public int position;
    public int count;

    public CustomFieldAdapter(Context context, ArrayList<CustomFieldsVO> dataList, int position,int count) {
        super(context, dataList);
        this.position = position;
        this.count = count;
    }

    @Override
    public void bindItem(CustomFieldViewHolder holder, CustomFieldsVO itemVO, int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (itemVO ==null) return;
        holder.getNameView().setText(itemVO.getOptionName());
        if(itemVO.isSelected()){//有选中 显示对号
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getIconView().setImageDrawable(context.getResources().getDrawable(R.drawable.ectrade_icon_checked));
        }else {//未选中
            // This uses the field, not the row parameter, so every unselected row shows the same
            // icon. Position 0 with count 2 gives 1 < 2 and an arrow; position 1 with count 2
            // hides the icon.
            if(this.position+1<count){//小于最后一个item显示>
                holder.getIconView().setVisibility(View.VISIBLE);
                holder.getIconView().setImageDrawable(context.getResources().getDrawable(R.drawable.ectrade_bill_next_step));
            }else{//最后一个item不显示
                holder.getIconView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public CustomFieldViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       return new CustomFieldViewHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_billing_custom_fields_dialog_item, viewGroup, false));
    }

    public static class CustomFieldViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public CustomFieldViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row and reused on every rebinding.
            this.nameView = view.findViewById(R.id.tv_card_name);
            this.iconView = view.findViewById(R.id.cfd_item_image);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

    }
}
