/*
 * Takes a room id, plus an optional pid and store id, and fetches that live session through the
 * presenter named in @PresenterInject. A click on the enter view parses the inputs into the three
 * Long fields and calls fetchLiveDetail. LiveUtilsPresenter hands the result back through
 * onSessionReceived, which reads those same fields when it opens the live room. The fields
 * therefore hold the values from the latest click whose inputs all parsed.
 */
package com.wellatra.livebase.base.liveutils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.R;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.liveutils.http.LiveUtilsContract$Presenter;
import com.wellatra.livebase.base.liveutils.http.LiveUtilsPresenter;
import com.wellatra.livebase.base.liveutils.vo.SessionVO;

import unnamed.SessionCallback2;

@PresenterInject(LiveUtilsPresenter.class)
public class SeeLiveActivity extends MvpBaseActivity<LiveUtilsContract$Presenter> implements SessionCallback2 {

    public EditText roomIdInput, pidInput, storeIdInput;
    public TextView enterButton;
    /**
     * These stay null until the first click whose inputs all parse; qrPid and qrStoreId also stay
     * null when their inputs are left empty.
     */
    public Long qrPid = null, roomId = null, qrStoreId = null;

    /**
     * Picks a screen by stat, checked in this order: 2 opens the finish screen, and 0 shows a
     * toast unless currentAnchor or isAssistant is true. 4 shows the same toast, and every other
     * case, such as stat 1 or stat 0 with currentAnchor true, opens the live room.
     */
    @Override
    public void onSessionReceived(SessionVO session) {
        // 直播结束
        if(session.stat == 2) {
            Intent intent = new Intent();
            // The target is named by a string, so the compiler does not check that the class
            // exists; the session's own roomId is sent here, not the field.
            intent.setClassName(this,"com.wellatra.livestreamingsdk.player.activity.LiveFinishActivity");
            intent.putExtra("updateSession_id", session.roomId);
            intent.putExtra("risk_stop", false);
            startActivity(intent);
        } else if(session.stat == 0 && !session.currentAnchor && !session.isAssistant) {
            showToast("直播已删除");
        } else if (session.stat == 4) {
            showToast("直播已删除");
        } else {
            Intent intent = new Intent();
            intent.setClassName(this,"com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity");
            // These are Long objects, so Java picks the Serializable overload of putExtra, and
            // null ids are passed as null instead of being unboxed.
            intent.putExtra("qrPid", qrPid);
            intent.putExtra("roomId", roomId);
            intent.putExtra("qrStoreId", qrStoreId);
            startActivity(intent);
        }
    }

    @Override
    public void onBtnClick(View view) {
        if(view.getId() == R.id.tv_enter) {
            // Text of only spaces counts as empty. A room id, pid or store id that is not digits
            // within long range gets a toast and nothing is fetched; an empty pid or store id is
            // sent as null.
            if (TextUtils.isEmpty(roomIdInput.getText().toString().trim())) {
                showToast("请输入roomId");
            } else {
                try {
                    long parsedRoomId = Long.parseLong(roomIdInput.getText().toString().trim());
                    String pidText = pidInput.getText().toString().trim();
                    Long parsedPid = TextUtils.isEmpty(pidText) ? null : Long.valueOf(pidText);
                    String storeIdText = storeIdInput.getText().toString().trim();
                    Long parsedStoreId = TextUtils.isEmpty(storeIdText) ? null : Long.valueOf(storeIdText);
                    // The fields are written only after all three parses succeed, so a bad store
                    // id leaves the previous click's values in place.
                    roomId = parsedRoomId;
                    qrPid = parsedPid;
                    qrStoreId = parsedStoreId;
                } catch (NumberFormatException e) {
                    showToast("请输入正确的数字");
                    return;
                }
                presenter.fetchLiveDetail(roomId, qrPid, qrStoreId );
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_see_live);
        initViews();
        mNaviBarHelper.setTitle("进入直播间");
    }

    public final void initViews(){
        pidInput = (EditText) findViewById(R.id.et_pid);
        roomIdInput = (EditText) findViewById(R.id.et_room_id);
        storeIdInput = (EditText) findViewById(R.id.et_store_id);
        enterButton = (TextView) findViewById(R.id.tv_enter);
        enterButton.setOnClickListener( this);
    }
}
