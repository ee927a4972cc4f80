/*
 * Holds a single string value passed at construction.
 */
package unnamed;

public class StringHolder {
    public String text;
    public StringHolder(String text,int index) {
        this.text = text;
    }
}
