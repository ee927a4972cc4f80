/*
 * A bottom dialog fragment that lists stores for a coupon code, ten per page, fetched through the
 * injected presenter. newInstance stores codeId in the arguments, and onViewCreated reads it,
 * builds the list and requests page 1. Refresh resets pageNum to 1, and load-more increments it
 * before asking for the next page. onStoreInfoLoaded replaces or appends results and uses the
 * total count to decide whether more pages remain. A StoreSelectListener is told about each item
 * click and about the dialog's dismissal.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.contract.LiveCouponStoreContract;
import com.wellatra.livestreamingsdk.coupon.presenter.LiveCouponStorePresenter;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoPageVo;
import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券店铺列表
 */
@PresenterInject(LiveCouponStorePresenter.class)
public class StoreCouponDialog extends BasePresenterFragment<LiveCouponStoreContract.Presenter> implements StoreListView {

    public static StoreCouponDialog newInstance(String codeId) {
        StoreCouponDialog dialog = new StoreCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("codeId",codeId);
        dialog.setArguments(bundle);
        return dialog;
    }
    public PullRecyclerViewLive recyclerView;
    public CouponStoreAdapter adapter;
    public List<StoreInfoVo> storeList;
    public StoreSelectListener listener;
    public String codeId;
    /**
     * The page currently requested; loading callbacks read it to decide whether results replace or
     * extend the list.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_store_list;
    }
    public interface StoreSelectListener {
        void onStoreSelected(StoreInfoVo storeInfoVo);

        void onDismiss();
    }

    public void setListener(StoreSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStoreInfoLoaded(StoreInfoPageVo storeInfoPageVo) {
        // On a null or empty page, the refresh ends, or load-more ends and pageNum steps back; the
        // list stays as it was.
        if (storeInfoPageVo==null||storeInfoPageVo.getResults() == null||storeInfoPageVo.getResults().size()==0) {
            recyclerView.refreshComplete();
            // e.g. a load-more for page 3 returns nothing: pageNum drops back to 2, so a later
            // load-more asks for page 3 again.
            if (pageNum > 1) {
                pageNum--;
                recyclerView.loadMoreComplete(true);
            }
            return;
        }
        // Page 1 replaces the adapter's data along with codeId; later pages append to it.
        if (pageNum == 1) {
            adapter.setData(storeInfoPageVo.getResults(),codeId);
        }else {
            if (!NullSafe.isEmptyList(storeInfoPageVo.getResults())) {
                adapter.addData(storeInfoPageVo.getResults());
            }
        }
        adapter.notifyDataSetChanged();
        if (pageNum == 1) {
            recyclerView.refreshComplete();
        }
        // e.g. 10 items shown out of a total of 25 keeps load-more enabled; once the count reaches
        // 25, load-more is closed off.
        if(adapter.getItemCount() < storeInfoPageVo.getTotalCount()){
            recyclerView.loadMoreComplete(false);
        }else{
            recyclerView.loadMoreComplete(true);
            // The "no more" hint is hidden only when the finished list holds no items.
            recyclerView.setHideNoLoadMoreHint(adapter.getItemCount() == 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        final Window window = getDialog().getWindow();
        // The animation is written into the window attributes, which take effect with
        // setAttributes below.
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog takes 80% of the screen height, e.g. 2000 px gives 1600 px, at full width
        // anchored to the bottom.
        layoutParams.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != listener) {
            // The listener is notified before the fragment's own dismissal handling runs.
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // codeId was stored with putSerializable, and getString can read it back because the value
        // is a String.
        codeId=getArguments().getString("codeId");
        recyclerView = view.findViewById(R.id.prv_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new CouponStoreAdapter(getActivity());
        storeList = new ArrayList<>();
        // The adapter starts with an empty list until the first page arrives.
        adapter.setData(storeList,codeId);
        adapter.setOnItemClickListener(new ItemEventListener<StoreInfoVo>() {
            @Override
            public void onItemEvent(StoreInfoVo data, int position) {
                if(listener!=null){
                    listener.onStoreSelected(data);
                }
            }

        });
        RecyclerViewBuilder builder = RecyclerViewBuilder
                .with(getActivity())
                .attach(recyclerView, new ColorDividerDecoration(getResources().getColor(R.color.transparent), DensityUtils.dpToPx(context, 10), 0, DensityUtils.dpToPx(context, 15), 0));
        builder.setAdapter(adapter);
        builder.setRefreshEnabled(true);
        builder.setLoadMoreEnabled(true);
        builder.setEmptyText("");
        builder.setOnRefreshListener(new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        presenter.loadStores(pageNum, 10);
                    }

                    @Override
                    public void onLoadMore() {
                        // pageNum is incremented before the request; onStoreInfoLoaded undoes this
                        // when the page comes back empty.
                        pageNum++;
                        presenter.loadStores(pageNum, 10);
                    }
                });
        builder.build();
        // The initial page-1 load is issued only after the list and its refresh and load-more
        // listeners are built.
        presenter.loadStores(pageNum, 10);
    }
}
