/*
 * Lays out a poster page with a bottom bar of channel items and a grid of share actions, leaving
 * the content to subclasses. onCreate sets the layout, then initViews wires the poster container
 * and share grid, then initBottomBar attaches the bar to the root layout. Subclass hooks are
 * called during onCreate: onPosterLayoutReady and getShareList while views are built, and
 * onBarItemClick and onShareItemClick later when the user taps. updateBarItems fills the bar with
 * up to two fixed entries and resets the selection to the first.
 */
package com.wellatra.base.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.base.R;
import com.wellatra.base.common.vo.BarViewItemVO;
import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.dialog.vo.ShareVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomBarHelper;
import unnamed.ListenerHolder;
import unnamed.OnItemClickListener;
import unnamed.RefreshAdapter;
import unnamed.ShareItemAdapter;

/**
 * describe 海报页面的基类
 */

public abstract class BasePosterActivity<P extends AbsBasePresenter> extends MvpBaseActivity<P> {

    public BottomBarHelper barHelper;
    public LinearLayout rootLayout;
    public LinearLayout posterLayout;
    public RecyclerView recyclerView;
    /**
     * Index of the last bar item the user tapped; it is updated before onBarItemClick runs.
     */
    public int selectedPosition;
    public RefreshAdapter<ShareVO> shareAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_poster);
        // initViews must run first because initBottomBar adds the bar to rootLayout.
        initViews();
        initBottomBar();
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    public final void initBottomBar() {
        barHelper = BottomBarHelper.create(this);
        View barView = barHelper.getView();
        barHelper.setLeftVisible(false);
        barHelper.setRightVisible(false);
        // Inserted at index 0, so the bar becomes the first child of the root layout.
        rootLayout.addView(barView, 0);

        barHelper.setListener(new BottomBarHelper.OnBarClickListener() {
            @Override
            public void onItemClick(int index, BarViewItemVO barViewItemVO) {
                selectedPosition = index;
                onBarItemClick(index, barViewItemVO);
            }

            @Override
            public void onLeftClick() {
                BasePosterActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    public final void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.rl_root);
        // 153 out of 255 is 60% opacity for the root background.
        rootLayout.getBackground().setAlpha(153);//60%
        posterLayout = (LinearLayout) findViewById(R.id.ll_poster);
        // Called before the grid is set up, so a subclass can fill the poster container as soon as
        // it is found.
        onPosterLayoutReady(posterLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_operation);
        recyclerView.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
        shareAdapter = new RefreshAdapter<>();
        ListenerHolder<ShareVO> listener = new ShareItemAdapter();
        listener.setListener(new OnItemClickListener<ShareVO>() {
            @Override
            public void onItemClick(View view, int position, ShareVO data) {
                onShareItemClick(view, position, data);
            }
        });
        shareAdapter.setHolderFactory(listener);
        recyclerView.setAdapter(shareAdapter);
        // getShareList is called once here during onCreate; its result is the grid's initial data.
        shareAdapter.setData(getShareList());
    }

    public int getSpanCount() {
        return 4;
    }

    public void updateBarItems(boolean addOfficialAccount, boolean addMiniProgram) {
        barHelper.setItems(buildBarItems(addOfficialAccount, addMiniProgram));
        barHelper.setSelectedIndex(0);
    }

    public List<BarViewItemVO> buildBarItems(boolean officialAccount, boolean miniProgram) {
        List<BarViewItemVO> data = new ArrayList<>();
        // Mini program goes first. With both flags true the items are ["小程序", "公众号"], so index 0
        // is the mini program; with only officialAccount true, index 0 is the official account.
        if (miniProgram) {
            data.add(createBarItem("小程序"));
        }
        if (officialAccount) {
            data.add(createBarItem("公众号"));
        }
        return data;
    }

    public final BarViewItemVO createBarItem(String name) {
        BarViewItemVO item = new BarViewItemVO();
        item.setItemName(name);
        return item;
    }

    public abstract void onPosterLayoutReady(LinearLayout layout);

    public abstract List<ShareVO> getShareList();

    public abstract void onBarItemClick(int index, BarViewItemVO data);

    public abstract void onShareItemClick(View view, int position, ShareVO data);
}
