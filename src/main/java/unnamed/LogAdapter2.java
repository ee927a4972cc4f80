/*
 * Shows log entries in a list adapter. Each entry is a map whose "time", "url" and "return" values
 * are Strings and whose "result" value is a Boolean. getView inflates a row only when no view is
 * recycled, keeps a LogViewHolder in the row's tag, and binds the entry at that position.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.log.R;

import java.util.ArrayList;
import java.util.Map;

public class LogAdapter2 extends BaseAdapter {
    /**
     * Held by reference, so the adapter shows whatever this list holds when it is next asked for
     * its count and views.
     */
    public ArrayList<Map<String, Object>> logItems;

    public LogAdapter2(ArrayList<Map<String, Object>> logItems) {
        this.logItems = logItems;
    }

    @Override
    public int getCount() {
        return this.logItems.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return this.logItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false);
            holder = new LogViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LogViewHolder) convertView.getTag();
        }
        holder.bind(this.logItems.get(position));
        return convertView;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class LogViewHolder {
        public TextView timeView;
        public TextView urlView;
        public TextView returnView;

        public LogViewHolder(View itemView) {
            this.timeView = (TextView) itemView.findViewById(R.id.tv_itemTime_simpleAdapter);
            this.urlView = (TextView) itemView.findViewById(R.id.tv_itemUrl_simpleAdapter);
            this.returnView = (TextView) itemView.findViewById(R.id.tv_itemReturn_simpleAdapter);
        }

        public void bind(Map<String, Object> logItem) {
            this.timeView.setText((String) logItem.get("time"));
            this.urlView.setText((String) logItem.get("url"));
            this.returnView.setText((String) logItem.get("return"));
            // A missing "result" key unboxes null and throws NullPointerException, and a value of
            // another type throws ClassCastException.
            boolean result = ((Boolean) logItem.get("result")).booleanValue();
            // failed requests show their url in red
            this.urlView.setTextColor(Color.parseColor(result ? "#000000" : "#FF0000"));
        }
    }
}
