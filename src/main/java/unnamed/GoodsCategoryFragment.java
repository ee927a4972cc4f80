/*
 * Shows first-level categories in a vertical list and keeps one of them selected. onContentReady
 * sets up the adapter and then asks the presenter for categories. The presenter answers through
 * onCategoriesLoaded, which refills the shared categories list and selects again the category
 * passed in the arguments. The adapter reads categories and selectedCategory live from the
 * fragment. Both a row tap and that reselection go through select, which rebinds the rows and
 * tells the listener.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;
import com.wellatra.smallstoregoods.goods.presenter.GoodsCategoryPresenter;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-level goods categories of the category page; a tapped one is the selected category
 * and the listener hears of it. The caller's earlier choice ("selectedCategory") is selected
 * again once the list has loaded.
 */
@PresenterInject(GoodsCategoryPresenter.class)
public class GoodsCategoryFragment extends MvpBaseFragment<GoodsCategoryPresenter> implements GoodsCategoryView {
    public RecyclerView recyclerView;
    /**
     * Filled only by onCategoriesLoaded; the adapter reads this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public final List<GoodsCategoryVO> categories = new ArrayList<>();
    /**
     * The category currently highlighted; null until a row is tapped or the earlier choice is
     * found in a load.
     */
    public GoodsCategoryVO selectedCategory;
    public OnCategorySelectedListener listener;

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position, GoodsCategoryVO goodsCategory);
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public GoodsCategoryVO getSelectedCategory() {
        return selectedCategory;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_goods_category;
    }

    @Override
    public void onContentReady() {
        recyclerView = findView(R.id.rv_goods_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must be set before loadCategories runs, because onCategoriesLoaded calls
        // notifyDataSetChanged on it.
        recyclerView.setAdapter(new CategoryAdapter(R.layout.ecgoods_vi_goods_category) {
            @Override
            List<GoodsCategoryVO> items() {
                return categories;
            }

            @Override
            boolean isSelected(GoodsCategoryVO category) {
                // Compares by category id with equals rather than by object, so the copy from the
                // arguments matches its list entry; a row whose id is null throws here.
                return selectedCategory != null && category.getCategoryId().equals(selectedCategory.getCategoryId());
            }

            @Override
            void onClick(int position, GoodsCategoryVO category) {
                select(position, category);
            }
        });
        presenter.loadCategories();
    }

    /**
     * Serves both taps and the restored choice; rebinding every row moves the highlight, and the
     * listener, if set, gets the position and category.
     */
    public void select(int position, GoodsCategoryVO category) {
        selectedCategory = category;
        recyclerView.getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onCategorySelected(position, category);
        }
    }

    @Override
    public void onCategoriesLoaded(GoodsCategoryResponse response) {
        // A null response, or a null list inside it, leaves the list empty.
        categories.clear();
        if (response != null && response.getCategoryList() != null) {
            categories.addAll(response.getCategoryList());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        GoodsCategoryVO earlier = getArguments() == null ? null : (GoodsCategoryVO) getArguments().getSerializable("selectedCategory");
        // Example: ids 3, 7 and 9 with an earlier id of 7 call select(1, ...), so the listener
        // hears position 1. The loop does not stop at a match, so each matching entry is selected
        // in turn and the last one stays selected.
        for (int i = 0; earlier != null && i < categories.size(); i++) {
            if (categories.get(i).getCategoryId().equals(earlier.getCategoryId())) {
                select(i, categories.get(i));
            }
        }
    }

    /** A list of categories, one text row each; the selected one is highlighted. */
    abstract static class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int layoutId;

        CategoryAdapter(int layoutId) {
            this.layoutId = layoutId;
        }

        abstract List<GoodsCategoryVO> items();

        abstract boolean isSelected(GoodsCategoryVO category);

        abstract void onClick(int position, GoodsCategoryVO category);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final GoodsCategoryVO category = items().get(position);
            // The row layout's root must be a TextView for this cast.
            TextView title = (TextView) holder.itemView;
            title.setText(category.getTitle());
            // Each bind asks isSelected again, which is how the rebind in select moves the
            // highlight.
            title.setTextColor(isSelected(category) ? Color.parseColor("#2589FF") : Color.parseColor("#333333"));
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryAdapter.this.onClick(position, category);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items().size();
        }
    }
}
