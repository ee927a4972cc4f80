/*
 * Binds material rows on top of BaseRecyclerAdapter3: the context and list go to the base class,
 * and paging goes through its loadData. This class inflates the active item layout, fills each row
 * in bindItem, and sends share taps straight to the owning MaterialListFragment's onItemClick.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The material list's rows: poster picture, title, subtitle and a share button, which hands the
 * material to the page (a deleted micro page offers no share).
 */
public class MaterialListAdapter extends BaseRecyclerAdapter3<MaterialListVO, MaterialListAdapter.MaterialViewHolder> {
    public final MaterialListFragment fragment;

    public MaterialListAdapter(Context context, ArrayList<MaterialListVO> list, MaterialListFragment fragment) {
        super(context, list);
        this.fragment = fragment;
    }

    /** A page of materials: the first replaces the rows, later ones are appended. */
    public void setData(long total, int page, List<MaterialListVO> list) {
        loadData(total, page, list);
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialViewHolder(LayoutInflater.from(context).inflate(R.layout.ecmarket_material_item_active, parent, false));
    }

    @Override
    public void bindItem(MaterialViewHolder holder, final MaterialListVO item, int position) {
        ImageLoader3.load(holder.imageView, item.imgUrl);
        holder.titleView.setText(item.title);
        holder.descView.setText(item.description);
        // Only an explicit TRUE hides the share button; a null isDeleted leaves it shown.
        holder.shareView.setVisibility(Boolean.TRUE.equals(item.isDeleted) ? View.GONE : View.VISIBLE);
        // The listener is set even on a hidden button, but a GONE view receives no touches.
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's item is captured at bind time, so a recycled row reports the material
                // it shows now.
                fragment.onItemClick(item);
            }
        });
    }

    /**
     * A static holder: the views are looked up once when the row is created, not on each bind.
     */
    public static class MaterialViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView descView;
        public TextView shareView;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_material_image);
            titleView = itemView.findViewById(R.id.tv_material_title);
            descView = itemView.findViewById(R.id.tv_material_desc);
            shareView = itemView.findViewById(R.id.tv_material_share);
        }
    }
}
