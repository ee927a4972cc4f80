/*
 * Shows a category's sub-categories as a single-choice list and keeps the choice in
 * selectedSubCategory, which the host reads through getSelectedSubCategory. onContentReady builds
 * the list with GoodsCategoryFragment.CategoryAdapter over the shared subCategories list, restores
 * the earlier choice from the arguments and asks the presenter to load. The answer arrives in
 * onSubCategoriesLoaded, which replaces the rows. updateCategory resets both the rows and the
 * choice before loading another category.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.GoodsSubCategoryResponse;
import com.wellatra.smallstoregoods.goods.presenter.GoodsSubCategoryPresenter;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-categories of the category chosen on the category page ("selectedCategory"; the
 * caller's earlier sub-category, "selectedSubCategory", starts selected); another category
 * (updateCategory) loads its own and clears the choice.
 */
@PresenterInject(GoodsSubCategoryPresenter.class)
public class GoodsSubCategoryFragment extends MvpBaseFragment<GoodsSubCategoryPresenter> implements GoodsSubCategoryView {
    public RecyclerView recyclerView;
    /**
     * Final and shared with the adapter through items(), so it is only changed in place, followed
     * by notifyDataSetChanged.
     */
    public final List<GoodsCategoryVO> subCategories = new ArrayList<>();
    /**
     * Null means nothing is chosen.
     */
    public GoodsCategoryVO selectedSubCategory;

    public GoodsCategoryVO getSelectedSubCategory() {
        return selectedSubCategory;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_goods_sub_category;
    }

    @Override
    public void onContentReady() {
        recyclerView = findView(R.id.rv_goods_sub_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new GoodsCategoryFragment.CategoryAdapter(R.layout.ecgoods_vi_goods_sub_category) {
            @Override
            List<GoodsCategoryVO> items() {
                return subCategories;
            }

            @Override
            boolean isSelected(GoodsCategoryVO category) {
                // Matches by categoryId rather than by object identity, so the choice restored
                // from the arguments still highlights the equal entry in freshly loaded rows.
                return selectedSubCategory != null && category.getCategoryId().equals(selectedSubCategory.getCategoryId());
            }

            @Override
            void onClick(int position, GoodsCategoryVO category) {
                selectedSubCategory = category;
                // Redraws every row so the previous selection loses its highlight.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
        // The arguments must hold selectedCategory; otherwise category is null and getCategoryId
        // throws on the next lines.
        selectedSubCategory = (GoodsCategoryVO) getArguments().getSerializable("selectedSubCategory");
        GoodsCategoryVO category = (GoodsCategoryVO) getArguments().getSerializable("selectedCategory");
        presenter.loadSubCategories(category.getCategoryId());
    }

    public void updateCategory(GoodsCategoryVO category) {
        // Needs onContentReady to have run first, because recyclerView is used here. The choice
        // and old rows are dropped at once so stale sub-categories can't be picked while the new
        // ones load.
        selectedSubCategory = null;
        subCategories.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        presenter.loadSubCategories(category.getCategoryId());
    }

    @Override
    public void onSubCategoriesLoaded(GoodsSubCategoryResponse response) {
        // Replaces rather than appends; a null response or list leaves the list empty. A restored
        // choice that is not among the new rows simply shows no highlight.
        subCategories.clear();
        if (response != null && response.getCategoryList() != null) {
            subCategories.addAll(response.getCategoryList());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
