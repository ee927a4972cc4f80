/*
 * Declares the callback that runs an action on a View with an optional argument object. ActionBase
 * supplies a no-op restoreState, and the nested final subclasses add no members, so they differ
 * only by type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Represents an action performed on a view with optional arguments.
 */
public interface ViewAction {
    /**
     * arguments may be null; the boolean is the action's result.
     */
    boolean perform(@NonNull View view, @Nullable ActionBase arguments);
    
    abstract class ActionBase {
        /**
         * The empty body means subclasses restore nothing unless they override it.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void restoreState(Bundle toRestore) {
        }
    }
    
    final class CaptureAllAction extends ActionBase {
    }
    
    final class FilterAllAction extends ActionBase {
    }
    
    final class FilterSpecificAction extends ActionBase {
    }
    
    final class FilterInversedAction extends ActionBase {
    }
    
    final class GuardAction extends ActionBase {
    
    }

    final class HiddenAction extends ActionBase {
    
    }

    final class EmptyAction extends ActionBase {
    
    }
}
