/*
 * Mutable data holder with flags, byte arrays, an untyped list, text and start and end times; the
 * constructor sets enabled from its argument.
 */
package unnamed;

import java.util.List;

public class Packet {
    public boolean finished;
    public boolean enabled;
    public byte[] data;
    public byte[] buffer;
    public List items;
    public String text = new String();
    public double startTime,endTime;
    public static class Payload {
        public String value = null;
    }
    public Packet(boolean enabled) {
        this.enabled = false;
        this.items = null;
        this.enabled = enabled;
    }
}
