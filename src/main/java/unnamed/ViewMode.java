/*
 * Five fixed modes, each with a numeric code and two flags. `VALUES` lists them in code order, so
 * `VALUES[code]` returns the matching mode.
 */
package unnamed;

public class ViewMode {

    public static final ViewMode DEFAULT =
            new ViewMode(0, true, false);

    @Deprecated
    public static final ViewMode LEGACY =
            new ViewMode(1, true, true);

    public static final ViewMode UNSET =
            new ViewMode(2, false, false);

    public static final ViewMode HIGH =
            new ViewMode(3, true, false);

    public static final ViewMode LOW =
            new ViewMode(4, true, false);

    /**
     * Index equals code: DEFAULT is 0 and LOW is 4. Keep new entries in code order.
     */
    public static final ViewMode[] VALUES =
            {DEFAULT, LEGACY, UNSET, HIGH, LOW};

    public final int code;
    public final boolean visible;
    public final boolean important;

    public ViewMode(int code, boolean visible, boolean important) {
        super();
        this.code = code;
        this.visible = visible;
        this.important = important;
    }

}
