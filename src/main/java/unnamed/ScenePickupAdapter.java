/*
 * RecyclerView adapter that lists SceneItemsEntity rows as pickup stores, showing enabled ones
 * (status 1) in black and others greyed with a ban label. Clicks on enabled rows reach the
 * ItemClickListener; clicks on other rows only show a toast. addItems appends and refreshes the
 * list, while clear empties it without notifying.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.pick.vo.SceneItemsEntity;

import java.util.ArrayList;
import java.util.List;

public class ScenePickupAdapter extends RecyclerView.Adapter<ScenePickupAdapter.SceneViewHolder> {

  public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T item);
  }

  public List<SceneItemsEntity> items;
  public Context context;

  public ItemClickListener listener;

  public ScenePickupAdapter(Context context) {
    items = new ArrayList<>();
    this.context = context;
  }

  public void clear() {
    items.clear();
  }

  public void addItems(List<SceneItemsEntity> items) {
    // When StringUtils4.isEmpty accepts the list, nothing is added or redrawn.
    if (StringUtils4.isEmpty(items)) {
      return;
    }
    this.items.addAll(items);
    notifyDataSetChanged();
  }


  @Override
  public SceneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with a null parent drops the root layout params from the layout file.
    View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.ectrade_item_choose_pickup_sotre, null);
    return new SceneViewHolder(v);
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(final SceneViewHolder holder, final int position) {
    final SceneItemsEntity item = items.get(position);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // position is the one captured at bind time, so the size is rechecked at click time in
        // case the list shrank after binding.
        if (listener != null && items.size() > position) {
          // A null status or any value other than 1 counts as disabled.
          if (item.getStatus()!=null&&item.getStatus()==1) {//1是启用
            listener.onItemClick(holder.itemView, position, item);
          } else {
            ToastUtil.showToast(context, "门店已失效，请联系系统管理员。");
          }
        }
      }
    });

    // The last row hides its divider; other rows set it visible again because holders are
    // recycled.
    if (position == items.size() - 1) {
      holder.divider.setVisibility(View.INVISIBLE);
    } else {
      holder.divider.setVisibility(View.VISIBLE);
    }
    if (item!=null&&item.getStatus()!=null&&item.getStatus()==1) {
      holder.banView.setVisibility(View.GONE);
      if (item.getItemId().equals(""+ServerTimeManager.getInstance().getServerTime())) {
        holder.chooseStatusView.setVisibility(View.VISIBLE);
      } else {
        holder.chooseStatusView.setVisibility(View.GONE);
      }
      holder.storeNameView.setTextColor(Color.parseColor("#000000"));
    } else {
      // Both branches set every view, so a recycled holder keeps nothing from its previous item.
      holder.chooseStatusView.setVisibility(View.GONE);
      holder.banView.setVisibility(View.VISIBLE);
      holder.storeNameView.setTextColor(Color.parseColor("#8A8A8F"));
    }
    holder.bind(item);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so they change when rows are inserted or removed.
    return position;
  }

  public static class SceneViewHolder extends RecyclerView.ViewHolder {
    public TextView storeNameView;
    public ImageView chooseStatusView;
    public TextView banView;
    public View divider;

    public SceneViewHolder(View view) {
      super(view);
      storeNameView = (TextView) view.findViewById(R.id.tvStoreName);
      chooseStatusView = (ImageView) view.findViewById(R.id.ivChooseStatus);
      divider = view.findViewById(R.id.line);
      banView = (TextView) view.findViewById(R.id.tv_ban);
    }

    public void bind(SceneItemsEntity entity) {
      storeNameView.setText(entity.getItemName());
    }
  }
}
