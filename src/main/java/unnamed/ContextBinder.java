/*
 * Abstract base whose subclasses receive a base Context through attach.
 */
package unnamed;

import android.content.Context;

public abstract class ContextBinder {
    public abstract void attach(Context base);
}
