package unnamed;

/**
 * The view of a presenter that runs without a page (BindVidMsgPresenter): it shows nothing.
 */
public class BindVidMsgView implements MvpView {
}
