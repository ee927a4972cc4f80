/*
 * Shows a paged, pull-to-refresh list of marketing materials and shares one when its item is
 * clicked. onViewCreated reads type, cyclicQuestId and an optional MaterialDotVO from the
 * arguments before building the views, so these values are set before any request. Refresh and
 * load-more both call requestList, which sends paging from the PullRefreshHelper along with guider
 * and type, and results come back through onListLoaded into the adapter. An item click asks the
 * presenter for share info, and onShareInfoLoaded records a tracking event when materialDot is
 * present before opening the share flow.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.materialCenter.contract.MaterialListContract;
import com.wellatra.smallstoremarket.materialCenter.presenter.MaterialListPresenter;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialDotVO;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;
import com.wellatra.smallstorepublic.common.BaseListVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 营销素材列表
 */
@PresenterInject(MaterialListPresenter.class)
public class MaterialListFragment extends BaseFragment2<MaterialListContract.Presenter> implements MaterialListView {
    /**
     * 素材类型
     */
    public int materialType;
    /**
     * Treated as a quest only when positive. getLong yields 0 when the argument is absent, and
     * requestList then sends no quest id.
     */
    public long cyclicQuestId;
    /**
     * 素材分享会跟踪数据的vo对象
     */
    public MaterialDotVO materialDot;

    /**
     * The backing list given to the adapter in initViews. New pages reach the adapter through
     * setData.
     */
    public ArrayList<MaterialListVO> materials = new ArrayList<>();
    public PullRecyclerView recyclerView;
    public MaterialListAdapter adapter;
    public PullRefreshHelper refreshHelper;

    public static MaterialListFragment newInstance() {
        return new MaterialListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecmarket_fragment_common_list;
    }

    @Override
    public void refreshData() {
        refreshHelper.refresh();
    }

    @Override
    public void showError(String msg) {
        // Ends both the refresh and the load-more indicator, so a failed request leaves neither
        // running.
        super.showToast(msg);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            materialType = getArguments().getInt("type");
            Serializable materialDotSerializale = getArguments().getSerializable("materialDot");
            // Any other Serializable type leaves materialDot null, which turns off share tracking
            // in onShareInfoLoaded.
            if (materialDotSerializale != null && materialDotSerializale instanceof MaterialDotVO) {
                materialDot = (MaterialDotVO) materialDotSerializale;
            }
            cyclicQuestId = getArguments().getLong("cyclicQuestId");
        }
        initViews();
    }

    public void requestList() {
        // cyclicQuestId is added only when positive. Otherwise the request carries just paging,
        // guider and type. For example, a missing argument gives 0 and takes the else branch.
        if (cyclicQuestId > 0) {
            RequestParams params = RequestParams.create();
            // Paging comes from refreshHelper, which lets refresh and load-more share this method.
            params.setPage(refreshHelper);
            params.putParam("guiderWid", UserSession.getInstance().getGuiderWid());
            params.putParam("type", materialType);
            params.putParam("cyclicQuestId", cyclicQuestId);
            presenter.loadMaterialList(params.getParams());
        } else {
            RequestParams params = RequestParams.create();
            params.setPage(refreshHelper);
            params.putParam("guiderWid", UserSession.getInstance().getGuiderWid());
            params.putParam("type", materialType);
            presenter.loadMaterialList(params.getParams());
        }
    }

    public void initViews() {
        // The helper must exist before bind. The bound helper then configures the recycler view,
        // and the loading listener is attached last.
        refreshHelper = PullRefreshHelper.create(getActivity());

        recyclerView = (PullRecyclerView) findView(R.id.plv);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f7f7fa));
        adapter = new MaterialListAdapter(getActivity(), materials, this);
        PullRefreshHelper boundHelper = refreshHelper.bind(recyclerView);
        boundHelper.setEnabled(true);
        boundHelper.addHeaderView(DividerFactory.createDivider(context, 10, R.color.color_f7f7fa));
        boundHelper.addItemDecoration(new DrawableDividerItemDecoration(context, 1, R.drawable.ecmarket_bg_list_divide, 2));
        boundHelper.setAdapter(adapter);
        boundHelper.setListener(new PullRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        requestList();
                    }

                    @Override
                    public void onLoadMore() {
                        requestList();
                    }
                });
    }

    /**
     * 素材分享按钮点击
     */
    public void onItemClick(MaterialListVO listVO) {
        presenter.loadMaterialShareInfo(listVO.materialId, listVO.urlId, cyclicQuestId);
    }

    /**
     * Needs a non-null materialDot, and its only caller checks that first. cyclic_quest_id is left
     * out when the id is 0 or -1, so an id of 5 is reported and -1 is not.
     */
    public final void trackShareClick() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pagename", materialDot.getMaterialPageName());
        paramsMap.put("elementid", materialDot.getShareIconElementid());
        paramsMap.put("eventtype", "tap");
        paramsMap.put("guiderwid", UserSession.getInstance().getGuiderWid());
        if (0 != materialDot.getCyclicQuestId() && -1 != materialDot.getCyclicQuestId()) {
            paramsMap.put("cyclic_quest_id", materialDot.getCyclicQuestId());
        }
        paramsMap.put("mat_id", materialDot.getUrlId());
        paramsMap.put("1st_classid", materialDot.getUrlCategory());
        paramsMap.put("2nd_classid", materialDot.getUrlSubCategory());
        AnalyticsReporter.report(paramsMap);
    }

    @Override
    public void onShareInfoLoaded(MaterialListVO.GuideMaterialRecommendShareInfoVO shareInfoVO) {
        // Copies the share info's identifiers into materialDot before tracking, so the report
        // describes the material being shared.
        if (materialDot != null) {
            materialDot.setMaterialId(shareInfoVO.getMaterialId());
            materialDot.setUrlId(shareInfoVO.getUrlId());
            materialDot.setUrlCategory(shareInfoVO.getUrlCategory());
            materialDot.setUrlSubCategory(shareInfoVO.getUrlSubCategory());
            trackShareClick();
        }
        Log.e("devuser", "=======================营销素材=========================>" + materialType);
        // Sharing runs whether or not materialDot exists, and a null materialDot is passed on as
        // is.
        ShareHelper.share(context, shareInfoVO, materialDot);
    }

    @Override
    public void onListLoaded(BaseListVO<MaterialListVO> materialListVO) {
        // A null result leaves the adapter unchanged. Otherwise the adapter gets the total count,
        // the current page index and that page's items.
        if (materialListVO == null) {
            return;
        }
        adapter.setData(materialListVO.totalCount, refreshHelper.pageIndex, materialListVO.pageList);
    }
}
