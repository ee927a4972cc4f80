/*
 * Shows a paged, pull-to-refresh list of guide goods, loaded through the injected presenter with
 * the current name, SPU code, category, goods id, screen filters and quest id. pageNo is the
 * shared cursor: every new query resets it to 1 and each loaded page advances it. The first page
 * also forwards its category list to the host. Arguments are read before the views are built,
 * because the item binder, item click and search header all capture cyclicQuestId. In search mode
 * nothing loads on creation, and the search methods start the load.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.searchbar.FakeSearchBar;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.guidegoods.presenter.GuideGoodsListPresenter;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsVO;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@PresenterInject(GuideGoodsListPresenter.class)
public class GuideGoodsListFragment extends BaseMvpFragment<GuideGoodsListPresenter> implements GuideGoodsListView {

    //是否展示搜索框
    public boolean showSearchBar;


    public String goodsName;
    public String spuCode;
    public Long goodsId;
    public CategoryVO category;

    /**
     * The value 1 marks a fresh query: onDataLoaded passes that flag to the adapter and dispatches
     * categories only then.
     */
    public int pageNo = 1;
    public List<ScreenParam> screenParams = new ArrayList<>();
    public Long cyclicQuestId;


    public PullRecyclerView recyclerView;

    public RecyclerAdapter<GuideGoodsVO> listAdapter;
    public GuideGoodsItemBinder guideAdapter;
    public boolean searchMode;

    /**
     * The flag is set on the field, not in arguments, so onSaveInstanceState and onCreateView
     * carry it across recreation.
     */
    public static GuideGoodsListFragment newInstance(boolean showSearchBar) {
        GuideGoodsListFragment fragment = new GuideGoodsListFragment();
        fragment.showSearchBar = showSearchBar;
        return fragment;
    }

    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_pull);

        listAdapter = new RecyclerAdapter<>();

        // cyclicQuestId must already be read here; onCreateView calls readArguments before
        // initView.
        guideAdapter = new GuideGoodsItemBinder(baseActivity, cyclicQuestId);
        GuideGoodsAdapter holder = new GuideGoodsAdapter();

        holder.setListener(new OnItemClickListener<GuideGoodsVO>() {
            @Override
            public void onItemClick(View view, int i, GuideGoodsVO guideGoodsVO) {
                GoodsNavigator.openRetailGoodsDetail(baseActivity, "", guideGoodsVO.getGoodsId(), cyclicQuestId);
            }
        });

        listAdapter.setFactories(holder, guideAdapter);

        PullRefreshHelper pullRefreshHelper = PullRefreshHelper.create(baseActivity).bind(recyclerView, false);
        pullRefreshHelper.setAdapter(listAdapter);
        pullRefreshHelper.setListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, while load-more reuses pageNo as advanced by the
                // last onDataLoaded.
                pageNo = 1;
                loadGoods();
            }

            @Override
            public void onLoadMore() {
                loadGoods();
            }
        });

        if (showSearchBar) {
            LinearLayout searchBar = FakeSearchBar.newInstance(getActivity(), "请输入商品名称/SPU编码");
            recyclerView.addHeaderView(searchBar);
            searchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsNavigator.openSearchGuideGoods(getActivity(), cyclicQuestId);
                }
            });
        }
    }

    public void searchByGoodsName(String goodsName) {
        pageNo = 1;
        this.goodsName = goodsName;
        // Name and SPU code exclude each other: setting one blanks the other, so the presenter
        // gets a single search term.
        spuCode = "";
        loadGoods();
    }

    public void searchBySpuCode(String spuCode) {
        pageNo = 1;
        this.goodsName = "";
        this.spuCode = spuCode;
        loadGoods();
    }

    public void setCategory(CategoryVO category) {
        pageNo = 1;
        // The category is changed on its own, and the name and SPU filters stay as they were.
        this.category = category;
        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_guide_goods_list;
    }

    @Override
    public void onError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDataLoaded(GuideGoodsDataVO data) {
        // A null result leaves pageNo unchanged, so the next load-more asks for the same page
        // again.
        if (data == null) {
            return;
        }

        if (pageNo == 1) {
            dispatchCategories(data.getCategoryList());
        }

        // A missing pagination block counts as an empty page, and pageNo still advances
        // afterwards.
        listAdapter.loadData(pageNo == 1, data.getPaginationData() == null ? new ArrayList<GuideGoodsVO>() : data.getPaginationData().getPageList());
        pageNo++;

        // When a specific goods id was given (anything but the -1 default), the list is a single
        // lookup and paging is switched off.
        if(goodsId!=null && goodsId != -1){
            recyclerView.setNoMore(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the flag from saved state, since a recreated fragment starts with the field
            // at false.
            showSearchBar = savedInstanceState.getBoolean("showSearchBar", showSearchBar);
        }
        readArguments();

        initView(view);

        // In search mode the list stays empty until searchByGoodsName or searchBySpuCode is
        // called.
        if(!searchMode){
            loadGoods();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("showSearchBar", showSearchBar);
    }

    public final void readArguments() {

        // Without arguments, searchMode stays false and goodsId and cyclicQuestId stay null rather
        // than -1.
        if(getArguments()==null){
            return;
        }

        searchMode = getArguments().getBoolean("isSearch", false);
        // Missing keys fall back to -1, which onDataLoaded treats as no specific goods.
        goodsId = getArguments().getLong("goodsId",-1);
        cyclicQuestId = getArguments().getLong("cyclicQuestId",-1);
    }

    public final void dispatchCategories(List<CategoryVO> categoryList) {
        // Only a GuideGoodsMainActivity host receives the categories (as every page, through
        // CallbackRegistry under its class name); any other host ignores them.
        HashMap<String, Object> data = new HashMap<>();
        data.put("categoryList", categoryList);
        CallbackRegistry.getInstance().dispatch("com.wellatra.smallstoregoods.guidegoods.activity.GuideGoodsMainActivity", data);
    }

    public void setScreenParams(List<ScreenParam> screenParams) {
        // A null list keeps the previous filters but still reloads from page 1.
        if (screenParams != null) {
            this.screenParams = screenParams;
        }

        pageNo = 1;
        loadGoods();
    }

    public void loadGoods() {
        presenter.loadGoods(pageNo, goodsName, category, spuCode, goodsId, screenParams, cyclicQuestId);
    }
}
