package unnamed;

import com.wellatra.base.R;

/**
 * Declares only its layout. All behaviour comes from BaseMvpFragment.
 */
public class LiveRoomChooseFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_choose;
    }
}
