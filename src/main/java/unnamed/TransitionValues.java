/*
 * Holds the values captured for one view, keyed by property name, plus a list of transitions. Two
 * instances are equal when they refer to the same view object and hold equal value maps. toString
 * prints the view and then each key with its value.
 */
package unnamed;

import android.support.transition.Transition;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    public final Map<String, Object> values = new HashMap<String, Object>();
    public View view;
    public final ArrayList<Transition> transitions = new ArrayList<Transition>();

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            TransitionValues other = (TransitionValues) o;
            return view == other.view && values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // view must be set before hashing, and toString hashes as well.
        int code = view.hashCode();
        code = 31 * code + values.hashCode();
        return code;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n" + "    view = " + view + "\n";

        returnValue += "    values:";
        for (String val : values.keySet()) {
            returnValue += "    " + val + ": " + values.get(val) + "\n";
        }
        return returnValue;
    }
}
