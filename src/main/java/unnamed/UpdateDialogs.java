/*
 * Starts DialogActivity with the extra type set to 1 and the UpdateVO under the key UpdateVO.
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.wellatra.media.base.activity.DialogActivity;
import com.wellatra.media.vo.UpdateVO;

/**
 * Opens the version update dialog (DialogActivity, type 1) for the update found.
 */
public class UpdateDialogs {
    public static void showUpdateDialog(Context context, UpdateVO updateVO) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("UpdateVO", updateVO);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
