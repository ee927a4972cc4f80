/*
 * Holds one page of guide goods plus a category list for the list request. GuideGoodsListPresenter
 * forwards it to the view only when paginationData is non-null.
 */
package com.wellatra.smallstoregoods.guidegoods.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.List;

public class GuideGoodsDataVO extends BaseVO {
   /**
    * Each entry is a CategoryVO, the same type that loadGoods turns into an orderBy entry.
    */
   public List<CategoryVO> categoryList;
   public ListPage<GuideGoodsVO> paginationData;
    public List<CategoryVO> getCategoryList() {
        return categoryList;
    }

    public ListPage<GuideGoodsVO> getPaginationData() {
        return paginationData;
    }

    public void setCategoryList(List<CategoryVO> list) {
        this.categoryList = list;
    }

    public void setPaginationData(ListPage<GuideGoodsVO> listPage) {
        this.paginationData = listPage;
    }

}
