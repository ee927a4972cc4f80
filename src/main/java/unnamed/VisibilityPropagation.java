package unnamed;

import android.view.View;

public abstract class VisibilityPropagation extends BaseTransition {

    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";

    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";

    public static final String[] PROPAGATION_PROPERTY_NAMES = {
            PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER
    };

    public static int getViewCoordinate(TransitionValues values, int coordinate) {
        if (values == null) {
            return -1;
        }

        int[] coordinates = (int[])values.values.get(PROPNAME_VIEW_CENTER);
        if (coordinates == null) {
            return -1;
        }

        return coordinates[coordinate];
    }

    /**
     * Copies the visibility and location of the view center from the {@link
     * TransitionValues#view} view into the {@link TransitionValues#values} map.
     * This information is stored into keys prepended
     * with the name "android:visibilityPropagation:". The view visibility is stored in
     * the key "visibility" and the view's location is stored in the key "center".
     *
     * @param transitionValues Information about view properties will be extracted
     *                         to these TransitionValues.
     */
    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;

        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }

        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);

        int[] loc = new int[2];
        // Record the on-screen center, offset by translation
        view.getLocationOnScreen(loc);
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;

        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getTransitionProperties() {
        return PROPAGATION_PROPERTY_NAMES;
    }

    /**
     * Returns the visibility of <code>transitionValues</code>, as stored in the values
     * captured during {@link #captureValues(TransitionValues)}.
     *
     * @param transitionValues The TransitionValues to retrieve the visibility values from.
     * @return The stored visibility. If <code>transitionValues</code> is null or no
     * visibility has been stored, View.GONE is returned.
     */
    public int getViewVisibility(TransitionValues transitionValues) {
        if (transitionValues == null) {
            return View.GONE;
        }
        Integer visibility = (Integer) transitionValues.values.get(PROPNAME_VISIBILITY);
        if (visibility == null) {
            return View.GONE;
        }
        return visibility;
    }

    /**
     * Returns the horizontal location of the center of <code>transitionValues</code>, as stored
     * in the values captured during {@link #captureValues(TransitionValues)}.
     * The center is the View's location on screen, offset by any
     * translation values set in the View.
     *
     * @param transitionValues The TransitionValues to retrieve the center values from.
     * @return the horizontal position of the center of the View represented by
     * the TransitionValues object, or -1 if none was stored.
     */
    public int getViewCenterX(TransitionValues transitionValues) {
        return getViewCoordinate(transitionValues, 0);
    }

    /**
     * Returns the vertical location of the center of <code>transitionValues</code>, as stored
     * in the values captured during {@link #captureValues(TransitionValues)}.
     * The center is the View's location on screen, offset by any
     * translation values set in the View.
     *
     * @param transitionValues The TransitionValues to retrieve the center values from.
     * @return the vertical position of the center of the View represented by
     * the TransitionValues object, or -1 if none was stored.
     */
    public int getViewCenterY(TransitionValues transitionValues) {
        return getViewCoordinate(transitionValues, 1);
    }

}
