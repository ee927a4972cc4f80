package unnamed;

/**
 * Declares no members. All behaviour comes from BaseMvpFragment.
 */
public class LiveRoomChooseFragment extends BaseMvpFragment {
}
