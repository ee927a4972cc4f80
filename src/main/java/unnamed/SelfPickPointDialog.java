/*
 * Dialog that lists the store's self-pickup sites and lets the user pick one. loadSelfPickPoints
 * records the current site id and fetches sites for the given coordinates on an IO thread. On the
 * main thread the result replaces the points list and refreshes the recycler that bindView set up.
 * Each row shows the site name and a check mark when its id matches the current one; tapping a row
 * closes the dialog and reports the position and item to the listener.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.model.request.SelfPickPointListParam;
import com.wellatra.smallstoretrade.common.model.response.SelfPickPointItemResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 选择自提点的弹窗：门店的自提点（离所给位置近的在前），当前的打勾，点选一个即用它。
 */
public class SelfPickPointDialog extends BaseDialogView {
    /**
     * Backing list read by the adapter. Only the load callback fills it, and it clears the list
     * first, so reloading does not duplicate sites.
     */
    public final List<SelfPickPointItemResponse> points = new ArrayList<>();
    /**
     * Site id to mark as current, compared with equals; if it is null, no row shows the mark.
     */
    public Long selectedSiteId;
    /**
     * Null until bindView runs. The load callback checks it, so a result that arrives earlier only
     * fills points, and the adapter shows them when it is attached.
     */
    public RecyclerView pointList;
    public OnPointSelectedListener pointSelectedListener;

    public interface OnPointSelectedListener {
        void onPointSelected(int position, SelfPickPointItemResponse item);
    }

    public void setOnPointSelectedListener(OnPointSelectedListener listener) {
        this.pointSelectedListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_common_dialog_self_pick_point_list;
    }

    @Override
    public void bindView(View view) {
        pointList = view.findViewById(R.id.rv_self_pick_point);
        pointList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The anonymous adapter reads points directly, so every change to the list must be
        // followed by a notify call.
        pointList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ectrade_common_viewitem_self_pick_point, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                // The position captured here is the bind-time one; it stays valid because the list
                // changes only through notifyDataSetChanged, which rebinds the rows.
                final SelfPickPointItemResponse point = points.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_self_pick_point_name)).setText(point.siteName);
                // Long.equals compares values, not boxed references. A null site id never gets the
                // mark.
                holder.itemView.findViewById(R.id.iv_self_pick_point_check).setVisibility(
                        point.getSiteId() != null && point.getSiteId().equals(selectedSiteId) ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes first and the pick is reported after; with no listener
                        // set, a tap only closes the dialog.
                        dismiss();
                        if (pointSelectedListener != null) {
                            pointSelectedListener.onPointSelected(position, point);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return points.size();
            }
        });
    }

    /**
     * Coordinates may be null; they are passed through to the query parameters unchanged.
     */
    public void loadSelfPickPoints(BigDecimal longitude, BigDecimal latitude, Long selectedSiteId) {
        // Stored before the request so that rows bound once the results arrive already show the
        // mark.
        this.selectedSiteId = selectedSiteId;
        SelfPickPointListParam param = new SelfPickPointListParam();
        param.longitude = longitude;
        param.latitude = latitude;
        // The query runs on the IO scheduler and its result is handled on the main thread, where
        // the list and adapter may be changed.
        new SelfPickPointModel().queryPickPoints(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<ListPage<SelfPickPointItemResponse>>() {
                    @Override
                    public void accept(ListPage<SelfPickPointItemResponse> page) {
                        // Cleared even when the page or its list is null, so such an answer shows
                        // an empty list rather than the previous sites.
                        points.clear();
                        if (page != null && page.getPageList() != null) {
                            points.addAll(page.getPageList());
                        }
                        if (pointList != null) {
                            pointList.getAdapter().notifyDataSetChanged();
                        }
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // On failure only the exception message is toasted; points keep whatever
                        // they held before.
                        ToastUtil.show(config.context, e.getMessage());
                    }
                });
    }
}
