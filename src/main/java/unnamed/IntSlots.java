/*
 * Stores up to ten int values by index, with bit i of mask marking index i as set, so a slot
 * holding 0 can be told apart from an empty one; put, putAll and clear keep mask and slots in
 * step, and the per-slot getters return a fallback when the bit is clear.
 */
package unnamed;

import java.util.Arrays;

/**
 * 基于位图的 int 字段存储器（最多 10 个字段，索引 0–9）
 */
public final class IntSlots {
    public int mask;
    public final int[] slots = new int[10];

    public IntSlots put(int slot, int value) {
        // Out-of-range indices are ignored silently, so put(10, x) changes nothing and still
        // returns this for chaining.
        if (slot < 0 || slot >= slots.length) return this;
        mask |= (1 << slot);
        slots[slot] = value;
        return this;
    }

    public void clear() {
        mask = 0;
        Arrays.fill(slots, 0);
    }

    public void putAll(IntSlots source) {
        for (int i = 0; i < slots.length; i++) {
            if (source.contains(i)) {
                put(i, source.get(i));
            }
        }
    }

    public boolean contains(int slot) {
        return (mask & (1 << slot)) != 0;
    }

    public int size() {
        return Integer.bitCount(mask);
    }

    public int get(int slot) {
        return slots[slot];
    }

    /**
     * 获取 slot 1，若未设置返回 -1
     */
    public int getSlot1() {
        return (mask & (1 << 1)) != 0 ? slots[1] : -1;
    }

    /**
     * 获取 slot 4，若未设置返回默认值
     */
    public int getSlot4OrDefault(int defaultValue) {
        return (mask & (1 << 4)) != 0 ? slots[4] : defaultValue;
    }

    /**
     * 获取 slot 7，若未设置返回 0xFFFF
     */
    public int getSlot7OrDefault() {
        return (mask & (1 << 7)) != 0 ? slots[7] : 0xFFFF;
    }

    public int getSlot5OrDefault(int defaultValue) {
        return (mask & (1 << 5)) != 0 ? slots[5] : defaultValue;
    }


}
