/*
 * Builds a paged guide goods query from the caller's filters, sends it through
 * GuideGoodsListModelImpl and hands the result to the view. loadGoods fills a map of request keys
 * and calls model.getGoodsList. The call runs on the I/O scheduler and its result is delivered on
 * the Android main thread, so the view callbacks run there. A result that carries page data goes
 * to view.onDataLoaded, and a failure's message goes to view.onError.
 */
package com.wellatra.smallstoregoods.guidegoods.presenter;

import com.wellatra.base.vo.SortVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;
import com.wellatra.smallstoregoods.guidegoods.contract.GuideGoodsListContract$Presenter;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GuideGoodsListModel;
import unnamed.GuideGoodsListModelImpl;
import unnamed.GuideGoodsListView;
import unnamed.MvpSubscriber;
import unnamed.StringUtils4;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GuideGoodsListPresenter extends GuideGoodsListContract$Presenter {
    /**
     * Sets this.model before any loadGoods call reads it.
     */
    public GuideGoodsListPresenter() {
        this.model = new GuideGoodsListModelImpl();
    }

    /**
     * Requests page pageIndex of guide goods, ten per page. An empty search or scan key is left out
     * of the request, as are a null or -1 goods id or quest id and a null category.
     */
    public void loadGoods(int pageIndex, String searchKey, CategoryVO categoryVO, String scanKey, Long goodsId, List<ScreenParam> filterConditions, Long cyclicQuestId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageSize", 10);
        hashMap.put("pageIndex", Integer.valueOf(pageIndex));
        if (!StringUtils4.isEmpty(searchKey)) {
            hashMap.put("searchKey", searchKey);
        }
        if (!StringUtils4.isEmpty(scanKey)) {
            hashMap.put("scanKey", scanKey);
        }
        // -1 counts as no id, just like null: a goodsId of -1L leaves the key out, while 42L is
        // sent as goodsId.
        if (!(goodsId == null || -1 == goodsId.longValue())) {
            hashMap.put("goodsId", goodsId);
        }
        if (!(cyclicQuestId == null || -1 == cyclicQuestId.longValue())) {
            hashMap.put("cyclicQuestId", cyclicQuestId);
        }
        // A category becomes a one-element orderBy list. Its code becomes the SortVO field, and
        // its sort value is copied to the SortVO sort.
        if (categoryVO != null) {
            List arrayList = new ArrayList();
            SortVO sortVO = new SortVO();
            sortVO.setField(categoryVO.getCode());
            sortVO.setSort(categoryVO.getSort());
            arrayList.add(sortVO);
            hashMap.put("orderBy", arrayList);
        }
        // This key is put unconditionally, unlike the optional keys above, so a null
        // filterConditions still sends filterConditionList with a null value.
        hashMap.put("filterConditionList", filterConditions);
        this.model.getGoodsList(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GuideGoodsDataVO>(this.view) {
            @Override
            public void onSuccess(GuideGoodsDataVO guideGoodsDataVO) {
                // A null result, or one with no pagination data, calls neither onDataLoaded nor
                // onError.
                if (guideGoodsDataVO != null && guideGoodsDataVO.getPaginationData() != null) {
                    GuideGoodsListPresenter.this.view.onDataLoaded(guideGoodsDataVO);
                }
            }

            @Override
            public void onFailure(Throwable th) {
                GuideGoodsListPresenter.this.view.onError(th.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
