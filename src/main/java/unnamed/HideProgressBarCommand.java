/*
 * Command named "hideProgressBar" that, when executed, hides the progress bar of the activity it
 * is given.
 */
package unnamed;

import com.wellatra.hybrid.base.WMiniBaseAcivity;

public class HideProgressBarCommand implements Marker2 {
    public void execute(WMiniBaseAcivity activity) {
        activity.hideProgressBar();
    }

    public String getName() {
        return "hideProgressBar";
    }
}
