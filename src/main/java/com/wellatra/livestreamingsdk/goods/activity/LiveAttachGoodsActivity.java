/*
 * Shows goods in a titled pull-to-refresh list with dividers and an empty-state text. Tapping an
 * item shows a toast with its position and closes the screen.
 */
package com.wellatra.livestreamingsdk.goods.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;

import unnamed.DensityUtils;
import unnamed.ColorDividerItemDecoration;
import unnamed.AttachGoodsAdapter;
import unnamed.OnItemClickListener;
import unnamed.PullRefreshHelper;
import unnamed.ToastUtil;

public class LiveAttachGoodsActivity extends MvpBaseActivity implements OnItemClickListener<GoodsVo> {
    public PullRecyclerView goodsRecyclerView;
    public AttachGoodsAdapter goodsAdapter;

    /**
     * Must run after setContentView, because it looks up rvGoods in the inflated layout; onCreate
     * keeps that order.
     */
    public final void initGoodsList() {
        mNaviBarHelper.setStyle(getResources().getColor(R.color.colorPrimary), Color.WHITE, false);
        mNaviBarHelper.setLeftDrawable(R.drawable.ls_app_live_back);
        mNaviBarHelper.setTitle("商品列表");
        goodsRecyclerView = (PullRecyclerView) findViewById(R.id.rvGoods);
        goodsAdapter = new AttachGoodsAdapter(this);
        goodsAdapter.setListener(this);
        PullRefreshHelper helper2 = PullRefreshHelper.with(this).attach(goodsRecyclerView, new ColorDividerItemDecoration(getResources().getColor(R.color.color_e1e0e6), 1, 0, DensityUtils.dp2px(this, 15)));
        helper2.setAdapter(goodsAdapter);
        helper2.setLoadMoreEnabled(true);
        helper2.setEmptyText("暂无数据");
        helper2.setOnLoadListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attch_ad_goods);
        initGoodsList();
    }

    @Override
    public void showToast(int msg) {
        // Resolves the string resource first; a duration of 0 matches the value of
        // Toast.LENGTH_SHORT.
        ToastUtil.makeText(this, getString(msg), 0).show();
    }

    @Override
    public void showToastLong(CharSequence msg) {
        ToastUtil.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(GoodsVo goods, int position) {
        // The position is the one the adapter passes to this listener.
        showToast("关联商品" + position);
        finish();
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtil.makeText(this, msg, 0).show();
    }
}
