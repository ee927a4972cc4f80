/*
 * Demo screen for pull-to-refresh and load-more on a grid of strings. The list starts with 30
 * items. The two counters below decide how much each delayed callback appends and when loading
 * stops. Every change runs 1000 ms later through a Handler, then notifies the adapter and tells
 * the list that loading has finished.
 */
package com.wellatra.base.example.pull;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.wellatra.common.R;
import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.ArrayList;

import unnamed.ExampleAdapter;
import unnamed.PullRefreshHelper;

public class GridActivity extends AppCompatActivity {
    public PullRecyclerView recyclerView;
    public ArrayList<String> items;
    public ExampleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_example_activity_recyclerview);
        recyclerView = (PullRecyclerView) findViewById(R.id.recyclerview);
        items = new ArrayList<>();
        // Seeds item0 through item29 before the adapter is created.
        for (int i = 0; i < 30; i++) {
            items.add("item" + i);
        }
        adapter = new ExampleAdapter(items);
        PullRefreshHelper refreshHelper = PullRefreshHelper.with(this);
        // Arranges the list in a grid layout before the adapter and listener are attached.
        refreshHelper.setGridLayout(recyclerView, 3);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setLoadingListener(new PullRecyclerView.LoadingListener() {

            @Override
            public void onLoadMore() {
                // The first two loads each add 20 items and later loads add 9 and turn loading
                // off. For example the count goes 30, then 50, then 70, then 79.
                if (loadMoreCount < 2) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            recyclerView.loadMoreComplete();
                            for (int i = 0; i < 20; i++) {
                                // The name comes from the current size, so numbering carries on
                                // from the last item. The first item added on a load is item30.
                                items.add("item" + items.size());
                            }
                            recyclerView.loadMoreComplete();
                            adapter.notifyDataChanged();
                        }
                    }, 1000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            for (int i = 0; i < 9; i++) {
                                items.add("item" + items.size());
                            }
                            adapter.notifyDataChanged();
                            recyclerView.setNoMore(true);
                        }
                    }, 1000);
                }
                // The counter goes up at once, before the delayed work runs, so the next load sees
                // the new count even if the earlier callback is still pending.
                loadMoreCount++;
            }

            @Override
            public void onRefresh() {
                // The runnable reads refreshCount when it runs, so the labels show the count at
                // that moment. The first refresh produces "item0after 1 times of refresh".
                refreshCount++;
                // Resetting the counter makes later loads add pages of 20 again.
                loadMoreCount = 0;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        items.clear();
                        for (int i = 0; i < 30; i++) {
                            items.add("item" + i + "after " + refreshCount + " times of refresh");
                        }
                        adapter.notifyDataChanged();
                        recyclerView.refreshComplete();
                    }
                }, 1000);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home (up) button acts like the back button. Other items go to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These counters are instance fields, so the anonymous listener and its runnables share and
     * change them.
     */
    public int refreshCount = 0;//下拉刷新次数
    public int loadMoreCount = 0;//上拉加载次数
}
