/*
 * Abstract hooks to switch vibration for a context and to handle a CheckError.
 */
package unnamed;

import android.content.Context;

public abstract class VibrationController {

	public abstract void setVibrating(Context context, Boolean flag);

	public abstract void handleItem(ErrorChecker.CheckError checkError);
}
