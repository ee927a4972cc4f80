/*
 * Builds a paged view from a list of items. Callers set the data, an item layout, an ItemBinder
 * and optionally an IndicatorView through chained setters, then call build. build creates a
 * DataPagerAdapter, shows the first page and attaches the indicator. The adapter inflates the
 * layout for each page the pager asks for and passes the view and its data item to the binder, so
 * all page content comes from the binder. The setters must run before build, because build reads
 * the fields once when it creates the adapter.
 */
package com.wellatra.common.widget.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPager extends ViewPager {

    public ItemBinder mPageHelperListener;
    public ArrayList mDatas;
    public int mLayoutItemId;
    public IndicatorView mIndicatorView;

    public CommonViewPager(Context context) {
        this(context, null);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonViewPager setDatas(ArrayList datas) {
        mDatas = datas;
        return this;
    }

    public CommonViewPager setIndicator(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public CommonViewPager setLayoutItemId(int layoutId) {
        mLayoutItemId = layoutId;
        return this;
    }

    public CommonViewPager setPageHelperListener(ItemBinder pageHelperListener) {
        mPageHelperListener = pageHelperListener;
        return this;
    }

    /**
     * Has an effect only after an adapter is set, because addPagerData reads the adapter's count;
     * build calls it right after setAdapter. Each call appends another set of dots to the
     * indicator.
     */
    public CommonViewPager bindIndicator() {
        if (mIndicatorView != null) {
            mIndicatorView.addPagerData(this);
        }
        return this;
    }

    public void build(Context context) {
        this.setAdapter(new DataPagerAdapter<>(context, mDatas, mLayoutItemId, mPageHelperListener));
        // Keeps up to three pages on each side of the current one alive, so in a short list every
        // page is inflated once and is not rebuilt on each swipe.
        this.setOffscreenPageLimit(3);
        this.setCurrentItem(0);
        bindIndicator();

    }

    public static class DataPagerAdapter<T> extends PagerAdapter {

        public ItemBinder listener;
        public List<T> datas;
        public int layoutId;
        public Context context;

        public DataPagerAdapter(Context mContext, ArrayList<T> ds, int layoutId, ItemBinder bindlistener) {
            this.listener = bindlistener;
            this.datas = ds;
            this.layoutId = layoutId;
            this.context = mContext;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call inflates a new view and nothing is reused; destroyItem just removes the
            // same view that is returned here.
            View itemView = View.inflate(context, layoutId, null);
            // The binder gets the item at the same position, so datas must be indexable for every
            // position up to getCount.
            listener.bindItem(position, itemView, datas.get(position));
            container.addView(itemView, 0);
            return itemView;
        }
    }

    public interface ItemBinder<T> {
        void bindItem(int position, View view, T data);
    }
}
