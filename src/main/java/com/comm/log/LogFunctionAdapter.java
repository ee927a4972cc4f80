/*
 * Shows debug-tool menu entries in a RecyclerView, each row a text label with its icon drawn to
 * its left, and passes a tapped entry to an optional listener. Entries are appended through
 * addLogFunctions, which refreshes the whole list, and binding reads that same shared list by
 * position.
 */
package com.comm.log;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.log.vo.LogFunctionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试工具菜单列表
 */
public class LogFunctionAdapter extends RecyclerView.Adapter<LogFunctionAdapter.ViewHolder> {

    public List<LogFunctionVO> functions = new ArrayList<>();
    public OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends rather than replaces, so adding the same items twice shows them twice; null or empty
     * input leaves the list and display untouched.
     */
    public void addLogFunctions(List<LogFunctionVO> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        functions.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_function, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LogFunctionVO vo = functions.get(position);
        Drawable drawable = holder.itemView.getResources().getDrawable(vo.getResId());
        // setCompoundDrawables needs explicit bounds, otherwise the icon has zero size and does
        // not show; intrinsic size keeps its own dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.nameView.setCompoundDrawables(drawable, null, null, null);
        holder.nameView.setText(vo.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // with none set, taps do nothing.
                if (clickListener != null) {
                    clickListener.onItemClick(vo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LogFunctionVO log);
    }
}
