/*
 * Shows a flat list of department nodes with a check mark on the one whose id equals selectedId.
 * setData replaces both the list and the selection. A row tap reports the node to the listener,
 * moves selectedId to that node and rebinds every row, so only the new row shows the mark.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.resp.DepartmentTreeNodeVo;

import java.util.ArrayList;
import java.util.List;

public class DepartmentTreeAdapter extends RecyclerView.Adapter<DepartmentTreeAdapter.DepartmentViewHolder> {
    public ItemEventListener<DepartmentTreeNodeVo> selectListener;
    public String selectedId;
    public Context context;
    public List<DepartmentTreeNodeVo> departments;


    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setData is called again.
     */
    public void setData(List<DepartmentTreeNodeVo> couponTypeListBeans, String selectId) {
        selectedId = selectId;
        departments.clear();
        departments.addAll(couponTypeListBeans);
        notifyDataSetChanged();
    }

    /**
     * Only the first listener is kept; later calls are ignored while one is set.
     */
    public void setSelectListener(ItemEventListener<DepartmentTreeNodeVo> viewEventListener) {
        if (this.selectListener == null) {
            this.selectListener = viewEventListener;
        }
    }

    public DepartmentTreeAdapter(Context context) {
        this.context = context;
        departments = new ArrayList<>();
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;

        public DepartmentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            checkView = itemView.findViewById(R.id.iv_ok);
        }

        public void bindDepartment(Context context, DepartmentTreeNodeVo departmentTreeNodeVo) {
            nameView.setText(departmentTreeNodeVo.getDepartmentName());
            if (selectedId != null && selectedId.equals(departmentTreeNodeVo.getDepartmentId())) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the row layout, unlike GONE.
                checkView.setVisibility(View.INVISIBLE);
            }

        }
    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_type, viewGroup, false);
        return new DepartmentViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder couponTypeViewHolder, int position) {
        DepartmentTreeNodeVo departmentTreeNodeVo = departments.get(position);
        couponTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap changes nothing, not even the check mark.
                if (selectListener != null) {
                    selectListener.onItemSelected(departmentTreeNodeVo, position);
                    selectedId = departmentTreeNodeVo.getDepartmentId();
                    // A full refresh is needed because the previously selected row must also lose
                    // its mark.
                    notifyDataSetChanged();
                }
            }
        });
        couponTypeViewHolder.bindDepartment(context, departmentTreeNodeVo);
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }
}
