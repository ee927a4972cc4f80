/*
 * Lists permission entries in a RecyclerView. setData copies the given entries into the adapter's
 * own list. onBindViewHolder shows each entry's name and purpose and checks, at bind time, whether
 * the permission is granted. A tap on any row opens the app's details page in the system settings.
 * refresh only rebinds the rows, which brings each row's status up to date after the user returns
 * from settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.response.SystemProvacyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统权限列表：每行显示权限名、用途与是否已开启，点击进入应用的系统设置页
 */
public class SystemPrivacyAdapter extends RecyclerView.Adapter<SystemPrivacyAdapter.ViewHolder> {

    public final Context context;
    /**
     * setData replaces this list's contents, so later changes to the caller's list do not change
     * the rows.
     */
    public final List<SystemProvacyVo> list = new ArrayList<>();

    public SystemPrivacyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SystemProvacyVo> data) {
        list.clear();
        // A null list clears the rows.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.lm_item_system_privacy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SystemProvacyVo vo = list.get(position);
        holder.nameText.setText(vo.getPermissionName());
        holder.descText.setText(vo.getBizCaseDesc());
        // The grant state is read on every bind and not stored with the entry, so a rebind
        // reflects changes made in settings.
        boolean granted = context.checkCallingOrSelfPermission(vo.getPermission()) == PackageManager.PERMISSION_GRANTED;
        holder.statusText.setText(granted ? "已开启" : "去设置");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI built from this app's package name opens the settings screen for
                // this app, whichever permission the row shows.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView descText;
        public final TextView statusText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_permission_name);
            descText = itemView.findViewById(R.id.tv_permission_desc);
            statusText = itemView.findViewById(R.id.tv_permission_status);
        }
    }
}
