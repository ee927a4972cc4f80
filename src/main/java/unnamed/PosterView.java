package unnamed;

import com.wellatra.smallstorepublic.vo.NewPosterVO;

/**
 * The share poster screen as its presenter sees it: the fetched poster, or why it failed.
 */
public interface PosterView extends MvpView {

    void onPosterLoaded(NewPosterVO posterVO);

    default void onPosterFailed(String message) {
        showToast(message);
    }
}
