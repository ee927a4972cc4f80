package unnamed;

/**
 * The live room's choices kept for the process: where the billboard stands (positionIndex), the
 * chosen setting action (actionIndex), and the billboard type and position picked when creating a
 * session.
 */
public class BillboardState {
    public static int positionIndex;
    public static int actionIndex;
    public static int selectedType;
    public static int selectedPosition;
}
