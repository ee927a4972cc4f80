package unnamed;

/**
 * The small-store home as LiveMainPresenter's view (its permissions and pre-check results).
 */
public interface BizPermissionView extends LiveMainView {
}
