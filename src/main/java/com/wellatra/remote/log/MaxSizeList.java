/*
 * ArrayList used as a bounded buffer: add(L) drops the oldest element once the limit is reached,
 * and toString prints every element followed by a colon.
 */
package com.wellatra.remote.log;

import java.util.ArrayList;

import unnamed.RemoteLogger;

public class MaxSizeList<L> extends ArrayList<L> {

    public int maxSize;

    public MaxSizeList(int size) {
        super();
        this.maxSize = size;
    }

    @Override
    public boolean add(L object) {
        // Only single-argument add evicts. For example, with maxSize 3 holding [a,b,c], add(d)
        // removes a and yields [b,c,d].
        if (size() >= maxSize) {
            RemoteLogger.logRemote("MaxSizeList", "移除第一个");
            remove(0);
        }
        return super.add(object);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            builder.append(get(i).toString() + ":");
        }
        return "MaxSizeList{" +
                "maxSize=" + maxSize +
                "list=" + builder.toString() +
                '}';
    }
}
