/*
 * Mutable holder for three String values, first, second and third, each reachable as a public
 * field or through its getter and setter; all start as null.
 */
package unnamed;

public class StringTriple {

    public String first;
    public String second;
    public String third;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
