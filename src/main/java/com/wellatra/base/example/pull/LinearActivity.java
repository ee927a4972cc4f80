/*
 * Demo screen for pull-to-refresh and load-more on a linear list. The list starts empty and is
 * filled only by the listener callbacks. It asks for a refresh once the listener is attached. Each
 * callback changes the shared list after 1000 ms and then notifies the adapter.
 */
package com.wellatra.base.example.pull;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.wellatra.common.R;
import com.wellatra.common.widget.refresh.PullRecyclerView;

import java.util.ArrayList;

import unnamed.ExampleAdapter;
import unnamed.PullRefreshHelper;

public class LinearActivity extends AppCompatActivity {
    public PullRecyclerView recyclerView;
    public ArrayList<String> items;
    public ExampleAdapter adapter;

    public int refreshCount = 0;//下拉刷新次数
    public int loadMoreCount = 0;//上拉加载次数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_example_activity_recyclerview);
        recyclerView = (PullRecyclerView) findViewById(R.id.recyclerview);
        // The list stays empty until the first refresh callback runs.
        items = new ArrayList<>();
        adapter = new ExampleAdapter(items);
        //设置caclbacks
        PullRefreshHelper refreshHelper = PullRefreshHelper.with(this).setLinearLayout(recyclerView);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The first two loads each add 15 items and later loads add 9 and turn loading
                // off. After a refresh the count goes 15, then 30, then 45, then 54.
                if (loadMoreCount < 2) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            for (int i = 0; i < 15; i++) {
                                // The name comes from the current size, so the first item added
                                // after a refresh is item15.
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
                            recyclerView.setNoMore(true);
                            adapter.notifyDataChanged();
                        }
                    }, 1000);
                }
                loadMoreCount++;
            }

            @Override
            public void onRefresh() {
                refreshCount++;
                // Resetting the counter brings back the 15-item pages after a refresh.
                loadMoreCount = 0;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        items.clear();
                        // A refresh always rebuilds the list as item0 through item14, whatever was
                        // loaded before.
                        for (int i = 0; i < 15; i++) {
                            items.add("item" + i);
                        }
                        adapter.notifyDataChanged();
                        recyclerView.refreshComplete();
                    }
                }, 1000);
            }
        });
        // This is called after the adapter and listener are set, so that the refresh callbacks
        // have something to act on.
        refreshHelper.refresh();
    }
}
