/*
 * Bottom-anchored dialog fragment that shows a paged, pull-to-refresh list of VidInfoVo items for
 * one coupon code and reports the tapped item or the dismissal to a Listener. newInstance stores
 * the code, and onViewCreated reads it back, builds the list and asks the presenter for the first
 * page. Refresh and load-more set pageNo and request again. renderVidInfoPage, the view callback
 * for a loaded page, replaces or appends rows and decides whether more pages remain.
 * onActivityCreated sizes the window to full width at 80% of the screen height.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livecore.R;
import com.wellatra.livecore.coupon.contract.LiveCouponVidContract;
import com.wellatra.livecore.coupon.presenter.LiveCouponVidPresenter;
import com.wellatra.livecore.coupon.resp.VidInfoPageVo;
import com.wellatra.livecore.coupon.resp.VidInfoVo;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(LiveCouponVidPresenter.class)
public class LiveCouponVidDialog extends BasePresenterFragment<LiveCouponVidContract.Presenter> implements CouponVidView {

    public PullRecyclerViewLive recyclerView;
    public StoreListAdapter2 adapter;
    public List<VidInfoVo> dataList;
    /**
     * Page most recently requested, starting at 1. renderVidInfoPage reads it to choose between
     * replacing and appending rows.
     */
    public int pageNo = 1;

    public Listener listener;
    public String couponCodeId;


    public static LiveCouponVidDialog newInstance(String couponCodeId) {
        LiveCouponVidDialog dialog = new LiveCouponVidDialog();
        Bundle bundle = new Bundle();
        // The code is stored with putSerializable, and getString in onViewCreated reads it back,
        // which works because the stored value is a String.
        bundle.putSerializable("codeId", couponCodeId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_dialog_select_store_list;
    }

    @Override
    public void renderVidInfoPage(VidInfoPageVo pageVo) {
        // A null or empty page ends the refresh, or ends load-more and steps pageNo back; the
        // list stays as it was.
        if (pageVo == null || pageVo.getResults() == null || pageVo.getResults().size() == 0) {
            recyclerView.refreshComplete();
            if (pageNo > 1) {
                pageNo--;
                recyclerView.loadMoreComplete(true);
            }
            return;
        }
        // Page 1 (a refresh or the first load) replaces the rows. Later pages are appended.
        if (pageNo == 1) {
            adapter.setData(pageVo.getResults(), couponCodeId);
        } else if (!NullSafe.isEmptyList(pageVo.getResults())) {
            adapter.addData(pageVo.getResults());
        }
        adapter.notifyDataSetChanged();
        if (pageNo == 1) {
            recyclerView.refreshComplete();
        }
        // The loop ends once the adapter holds totalCount items. With a total of 25 and 10 rows a
        // page, 20 rows keep load-more open, and the third page makes 25 and closes it. The
        // no-more hint is hidden only when the list is empty.
        if (adapter.getItemCount() < pageVo.getTotalCount()) {
            recyclerView.loadMoreComplete(false);
        } else {
            recyclerView.loadMoreComplete(true);
            recyclerView.setHideNoLoadMoreHint(adapter.getItemCount() == 0);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setCancelable(false);
        // The animation is written into the window's attributes before lp is fetched from the same
        // call, and setAttributes below applies both.
        Window window = this.getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        this.getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A screen 2000 px tall gives a dialog 1600 px high.
        lp.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        lp.gravity = Gravity.BOTTOM;
        // The transparent background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears about the dismissal before the fragment's own dismiss handling runs.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This depends on the arguments that newInstance sets. A fragment built any other way has
        // no "codeId".
        couponCodeId = getArguments().getString("codeId");

        recyclerView = view.findViewById(R.id.prv_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new StoreListAdapter2(getActivity());
        // The adapter starts from an empty list kept in dataList, and setData also hands it the
        // coupon code.
        adapter.setData(dataList = new ArrayList<VidInfoVo>(), couponCodeId);
        adapter.setOnItemClickListener(new OnItemClickListener<VidInfoVo>() {
            @Override
            public void onItemClick(final VidInfoVo data, int position) {
                // Taps are ignored while no listener is set.
                if (listener != null) {
                    listener.onSelect(data);
                }
            }
        });

        RecyclerViewBuilder builder = RecyclerViewBuilder.with(getActivity())
                .bindRecyclerView(recyclerView, new ColorDividerDecoration(getResources().getColor(R.color.transparent), DensityUtils.dp2px(context, 10), 0,
                        DensityUtils.dp2px(context, 15), 0));
        builder.setAdapter(adapter);
        builder.setRefreshEnabled(true);
        builder.setLoadMoreEnabled(true);
        builder.setHintText("");
        builder.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so the reply replaces the list in
                // renderVidInfoPage.
                pageNo = 1;
                presenter.loadVid(pageNo, 10, UserSettings.getInstance().getStartCount(), true);
            }

            @Override
            public void onLoadMore() {
                // pageNo advances before the request, and an empty response rolls it back.
                pageNo++;
                presenter.loadVid(pageNo, 10, UserSettings.getInstance().getStartCount(), true);
            }
        });
        builder.build();

        // The first page is requested straight away, without waiting for a pull, once the builder
        // has wired up the list.
        presenter.loadVid(pageNo, 10, UserSettings.getInstance().getStartCount(), true);
    }

    public interface Listener {
        void onSelect(VidInfoVo vidInfo);

        void onDismiss();
    }
}
