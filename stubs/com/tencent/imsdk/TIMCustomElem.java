package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMCustomElem: an element with the sender's own data.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
