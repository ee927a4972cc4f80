/*
 * Keeps only the text; the two boolean arguments are not stored.
 */
package unnamed;

public class StringHolder2 {
    public StringHolder2(boolean onStart, boolean onFinish, String text) {
        value = text;
    }
    public String value ;
}
