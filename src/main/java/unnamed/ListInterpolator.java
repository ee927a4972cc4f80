/*
 * Returns the quad at an index in a list, and beyond either end extrapolates by shifting the
 * nearest end quad sideways by whole widths of that quad.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ListInterpolator {
    public static Quad interpolate(List<Quad> quads, int interpolatedQuad) {
        // If it is outside of the boundaries, just extend the outside quads
        if (interpolatedQuad < 0 || interpolatedQuad > quads.size() - 1) {
            Quad extendedQuad = new Quad();
            Quad nearestQuad;
            int basePoint;

            // Lower
            if (interpolatedQuad < 0) {
                nearestQuad = quads.get(0);
                basePoint = interpolatedQuad;
            }
            // Upper
            else {
                nearestQuad = quads.get(quads.size() - 1);
                // With 3 quads, index 5 gives basePoint 3, three widths right of the last quad;
                // index -2 gives basePoint -2, two widths left of the first.
                basePoint = interpolatedQuad - quads.size() + 1;
            }

            extendedQuad.x1 = nearestQuad.x1 + nearestQuad.width() * (basePoint);
            // Only the x coordinates move; each y is copied unchanged from the nearest quad.
            extendedQuad.y1 = nearestQuad.y1;
            extendedQuad.x2 = nearestQuad.x2 + nearestQuad.width() * (basePoint);
            extendedQuad.y2 = nearestQuad.y2;

            extendedQuad.x3 = nearestQuad.x3 + nearestQuad.width() * (basePoint);
            extendedQuad.y3 = nearestQuad.y3;
            extendedQuad.x4 = nearestQuad.x4 + nearestQuad.width() * (basePoint);
            extendedQuad.y4 = nearestQuad.y4;

            return extendedQuad;
        } else {
            return quads.get(interpolatedQuad);
        }
    }
}
