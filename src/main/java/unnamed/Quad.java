package unnamed;

/**
 * A four-cornered shape by its corners (x1, y1) to (x4, y4), the first two the top edge.
 */
public class Quad {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public float x4;
    public float y4;

    public float width() {
        return x2 - x1;
    }
}
