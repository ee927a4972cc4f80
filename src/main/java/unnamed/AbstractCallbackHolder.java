/*
 * Abstract hooks to take an SdkConfig callback and to configure from a context and test flag.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractCallbackHolder
{
    public abstract void onCallback(SdkConfig.Callback callback);

    public abstract void onConfigure(Context context, Boolean isTest);
}
