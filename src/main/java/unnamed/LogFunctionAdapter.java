/*
 * ListView adapter over a growing list of LogFunctionVO: addFunctions appends and refreshes, and
 * each row is a TextView showing the function's name with its icon drawn to the left.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.log.vo.LogFunctionVO;
import com.wellatra.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of the app's debug tools (media's LogMainActivity): each function's icon and name.
 */
public class LogFunctionAdapter extends BaseAdapter {
    public List<LogFunctionVO> functions = new ArrayList<>();

    /**
     * Appends without clearing or removing duplicates, so calling it twice with the same list
     * shows each entry twice.
     */
    public void addFunctions(List<LogFunctionVO> list) {
        functions.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public LogFunctionVO getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return functions.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; the item_log_function layout's root must be a TextView
        // for the cast to work.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_function, parent, false));
        LogFunctionVO function = functions.get(position);
        view.setText(function.getName());
        view.setCompoundDrawablesWithIntrinsicBounds(function.getResId(), 0, 0, 0);
        return view;
    }
}
