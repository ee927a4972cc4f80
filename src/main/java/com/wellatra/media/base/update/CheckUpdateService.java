/*
 * Runs a one-shot update check as a foreground service. onCreate registers a notification channel
 * on Android 8 and later and starts foreground with a fixed notification. Each onStartCommand then
 * builds a fresh WellatraPresenter that queries for a new version. The presenter reports back
 * through the UpdateListener callbacks this class implements. showUpdate opens the update dialog
 * only when the result is flagged as new, and both showUpdate and onUpdateFailed stop the service.
 */
package com.wellatra.media.base.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.wellatra.live.R;
import com.wellatra.media.vo.UpdateVO;

import unnamed.UpdateDialogs;
import unnamed.UpdateListener;

public class CheckUpdateService extends Service implements UpdateListener {
    public final String tag = "CheckUpdateService";
    /**
     * The same id creates the channel and tags the notification, so both uses must stay in step.
     */
    public String channelId = "ls_update_version";
    public String channelName = "检测版本更新";
    public NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Promoting to foreground here happens once per service instance, before any start command
        // runs the check.
        setForegroundService();
    }

    //后台检测更新
    public final void startUpdateCheck() {
        WellatraPresenter wellatraPresenter = new WellatraPresenter();
        // The view must be set before requesting, because the result callback reads it to call
        // showUpdate.
        wellatraPresenter.setView(this);
        wellatraPresenter.requestUpdate();
    }

    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.icon_app_logo)
                .setContentTitle("检测更新")
                .setContentText("示例直播检测版本更新");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        return notification;
    }

    public final void setForegroundService() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel
                    (channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = buildNotification();
        // Notification id 1 is fixed; on Android 8 and later the channel created above must exist
        // before this call.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startUpdateCheck();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onUpdateStart() {

    }

    @Override
    public void showUpdate(UpdateVO data) {
        // A null result, or one without a new version, skips the dialog but still stops the
        // service.
        if (data != null) {
            if (data.hasNew) {
                UpdateDialogs.showUpdateDialog(CheckUpdateService.this, data);
            }
        }
        stopSelf();
    }

    @Override
    public void onUpdateFailed(CharSequence msg) {
        stopSelf();
    }

    @Override
    public void onUpdateFinish() {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
