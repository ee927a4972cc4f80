/*
 * Maps a parameter name to a type code by searching eight optional name lists in order. List n
 * (counting from 1) yields code n, which matches the constants INT through CHAR. A name found in
 * no list yields STRING.
 */
package unnamed;

/**
 * 路由参数的类型表：八组参数名依次按 int、long、boolean、short、float、double、byte、char 取值，
 * 其余参数按字符串放入
 */
public class GroupMatcher {
    public static final int STRING = -1;
    public static final int INT = 1;
    public static final int LONG = 2;
    public static final int BOOLEAN = 3;
    public static final int SHORT = 4;
    public static final int FLOAT = 5;
    public static final int DOUBLE = 6;
    public static final int BYTE = 7;
    public static final int CHAR = 8;

    /**
     * Index i holds the names whose type code is i + 1. Slots never set stay null and are skipped.
     */
    public String[][] lists = new String[8][];

    public void setFirstList(String[] list) {
        lists[0] = list;
    }

    public void setSecondList(String[] list) {
        lists[1] = list;
    }

    public void setThirdList(String[] list) {
        lists[2] = list;
    }

    public void setFourthList(String[] list) {
        lists[3] = list;
    }

    public void setFifthList(String[] list) {
        lists[4] = list;
    }

    public void setSixthList(String[] list) {
        lists[5] = list;
    }

    public void setSeventhList(String[] list) {
        lists[6] = list;
    }

    public void setEighthList(String[] list) {
        lists[7] = list;
    }

    /**
     * The first list that contains the name wins: a name in both the first and third lists returns
     * INT, which is 1. A null name returns STRING, since equals(null) is false. A null entry
     * inside a list throws NullPointerException.
     */
    public int getType(String name) {
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] != null) {
                for (String item : lists[i]) {
                    if (item.equals(name)) {
                        return i + 1;
                    }
                }
            }
        }
        return STRING;
    }
}
