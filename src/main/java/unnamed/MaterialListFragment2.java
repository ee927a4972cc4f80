/*
 * Shows a pull-to-refresh list of materials and lets the user share one. onViewCreated reads
 * materialDot and cyclicQuestId from the arguments before initView2 binds the list. Refresh and
 * load-more both ask the presenter for a page, which arrives in onListLoaded or showError. Sharing
 * goes from shareMaterial to the presenter, which calls showShareInfo. That method fills
 * materialDot from the result, reports a tap event and hands off to ShareHelper.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

@PresenterInject(MaterialListPresenter.class)
public class MaterialListFragment2 extends BaseMvpFragment<MaterialListContract.Presenter> implements MaterialListView {

    public PullRefreshHelper listHelper;
    public MaterialListAdapter adapter;

    public PullRecyclerView recyclerView;
    /**
     * Null unless the "materialDot" argument holds a MaterialDotVO. Tracking only runs when it is
     * set.
     */
    public MaterialDotVO materialDot;
    /**
     * Bundle.getLong gives 0 when the argument is absent, and loadMaterials treats any value of 0
     * or less as no quest.
     */
    public long cyclicQuestId;
    /**
     * The same list instance is handed to the adapter in initView2.
     */
    public ArrayList<MaterialListVO> materialList = new ArrayList<>();

    public static MaterialListFragment2 newInstance() {
        MaterialListFragment2 fragment = new MaterialListFragment2();
        return fragment;
    }

    //转发物料
    public void shareMaterial(MaterialListVO vo) {

        //获取物料分享信息
        presenter.loadMaterialShareInfo(vo.materialId , vo.urlId, cyclicQuestId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecmarket_fragment_common_list;
    }


    @Override
    public void showError(String message) {
        // Both refresh and load-more are marked complete, because the failed request could be
        // either one.
        super.showToast(message);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    public void loadMaterials() {
        // Both branches send guiderWid, type 2 and page fields taken from listHelper. Only a
        // positive cyclicQuestId is added.
        if(cyclicQuestId>0) {
            RequestParams params = RequestParams.create();
            params.setPage(listHelper);
            params.putParam("guiderWid", UserSession.getInstance().getGuiderWid());
            params.putParam("type", 2);
            params.putParam("cyclicQuestId", cyclicQuestId);
            presenter.loadMaterialList(params.getParams());
        }else{
            RequestParams params = RequestParams.create();
            params.setPage(listHelper);
            params.putParam("guiderWid", UserSession.getInstance().getGuiderWid());
            params.putParam("type", 2);
            presenter.loadMaterialList(params.getParams());
        }
    }

    public void initView2() {
        // listHelper must exist before any load, since loadMaterials reads it to build page
        // parameters.
        listHelper = PullRefreshHelper.create(getActivity());
        recyclerView = (PullRecyclerView) findView(R.id.plv);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f7f7fa));

        adapter = new MaterialListAdapter(baseActivity, materialList, this);
        PullRefreshHelper helper = listHelper.bind(recyclerView, false);
        helper.setPullEnabled(true);
        helper.addItemDecoration(DividerFactory.createDivider(baseActivity,10,R.color.color_f7f7fa));
        helper.addItemDecoration(new DrawableDividerItemDecoration(baseActivity, 1, R.drawable.ecmarket_bg_list_divide, 2));
        helper.setAdapter(adapter);
        // Pulling down and loading more both call the same loader. They differ only in
        // listHelper's page state.
        helper.setListener(new PullRecyclerView.PullListener() {
                    @Override
                    public void onLoadMore() {
                        loadMaterials();
                    }

                    @Override
                    public void onRefresh() {
                        loadMaterials();
                    }
                });
        // build runs last, after the adapter, decorations and listener are set on the helper.
        helper.build();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView2, so cyclicQuestId is already set when the first load
        // fires.
        if(getArguments() != null) {
            Serializable materialDotObj = getArguments().getSerializable("materialDot");
            if(materialDotObj != null && materialDotObj instanceof MaterialDotVO) {
                materialDot = (MaterialDotVO) materialDotObj;
            }
            this.cyclicQuestId = getArguments().getLong("cyclicQuestId");
        }
        initView2();
    }

    /**
     * 上报
     */
    public final void trackShareClick(){
        Map<String,Object> map = new HashMap<>();
        // Dereferences materialDot without a check, so callers run this only when it is non-null,
        // as showShareInfo does.
        map.put("pagename", materialDot.getMaterialPageName());//页面名称
        map.put("elementid", materialDot.getShareIconElementid());//元素标识id
        map.put("eventtype", "tap");//事件类型
        map.put("guiderwid", UserSession.getInstance().getGuiderWid());//导购wid
        // Example: a quest id of 0 or -1 leaves out cyclic_quest_id; 42 adds it.
        if(0!=materialDot.getCyclicQuestId()&&-1!=materialDot.getCyclicQuestId()){
            map.put("cyclic_quest_id", materialDot.getCyclicQuestId());
        }
        map.put("mat_id", materialDot.getUrlId()); //物料id
        map.put("1st_classid",materialDot.getUrlCategory());//物料1级
        map.put("2nd_classid",materialDot.getUrlSubCategory());//物料2级

        AnalyticsReporter.report(map);
    }

    @Override
    public void showShareInfo(MaterialListVO.GuideMaterialRecommendShareInfoVO result) {
        if(null != materialDot) {
            // The share result's ids are copied in before trackShareClick, so the event reports
            // the material actually shared.
            materialDot.setMaterialId(result.getMaterialId());
            materialDot.setUrlId(result.getUrlId());
            materialDot.setUrlCategory(result.getUrlCategory());
            materialDot.setUrlSubCategory(result.getUrlSubCategory());

            //点击埋点
            trackShareClick();
        }
        // Sharing goes ahead even when materialDot is null; only the tracking is skipped.
        ShareHelper.share(baseActivity, result, materialDot);
    }

    @Override
    public void onListLoaded(BaseListVO<MaterialListVO> result) {
        // A null page is ignored and the adapter keeps its current items.
        if(null == result) {
            return;
        }
        // The adapter receives the total count, listHelper's current page index and this page's
        // items.
        adapter.updateData(result.totalCount, listHelper.pageIndex, result.pageList);
    }
}
