/*
 * Serves the SaaS live home's data source by delegating each request to one of two remotes.
 * Permission, pre-check and product info go to the home remote, and the paged room list goes to
 * the room service. Both remotes are created with this object and held by it, so release tears
 * both down before the parent's own release.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;

import io.reactivex.Flowable;

/**
 * The SaaS home's requests: its permissions and pre-check as the small-store home asks them
 * (LiveMainRemote), its rooms as the room lookup asks them (LiveRoomService).
 */
public class SaaSLiveMainRemote extends LiveRoomSource {
    public LiveMainRemote home = new LiveMainRemote();
    public LiveRoomService rooms = new LiveRoomService();

    @Override
    public Flowable<BizPermissionResp> getBizPermission() {
        return home.getBizPermission();
    }

    @Override
    public Flowable<CreateLSPreCheckResp> createPreCheck(CreateLSPreCheckParam param) {
        return home.createLsPreCheck(param);
    }

    @Override
    public Flowable<JsonElement> getProductInfo() {
        return home.getProductInfo();
    }

    @Override
    public Flowable<PagedResponse<LiveRoomResp>> getLiveRooms(PagedParam param) {
        return rooms.getLiveRooms(param);
    }

    @Override
    public void release() {
        // Each delegate is released here because this class created it; the superclass's release
        // runs last.
        home.release();
        rooms.release();
        super.release();
    }
}
