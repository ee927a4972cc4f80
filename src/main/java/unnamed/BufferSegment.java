package unnamed;

public final class BufferSegment {
    public final byte[] data; // 这个属性才是真正承载字节数据的容器
    // [pos..limit) 描述的就是“段内已写入但尚未消费的区间”，
    // 也就是段内的“未读数据”。数据的有效区间。

    /** 数据的开始位置，表示当前段从哪里开始有可用数据（含）。 */
    public int pos;

    /** 数据的边界位置，表示当前段的有效数据区间的上界（不包含）。 */
    public int limit;

    /** 指向循环链表的前一个段。 */
    public BufferSegment prev;
    /** 指向循环链表的后一个段。 */
    public BufferSegment next;

    /** 当前段是否跟其他段共享同一个底层数组；true 表示共享，false 表示私有。 */
    public boolean shared;

    /** 标记当前段是否拥有底层数组的写入权限；true 表示自己拥有数据可以修改。  */
    public boolean owner;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(
            byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * 如果当前段的数据量较少且前一段可以容纳，就把当前数据挪到前一段并回收当前段；
     * 如果前一段不可写或空间不足，则不做操作。
     */
    public final void compact() {
        if (prev == this)
            throw new IllegalStateException();
        // 前一段不是owner，不能写入
        if (!prev.owner) return;

        int size = limit - pos;
        // 前一段可容纳 = 末尾剩余空间 (8192 - prev.limit)，非共享时再加上可前移的已读空间 prev.pos
        int available = 8192 - prev.limit + (prev.shared ? 0 : prev.pos);
        if (size > available) return;

        // 把当前数据写入到前一段
        writeTo(prev, size);
        pop();
        SegmentPool.recycle(this);
    }

    /**
     * 函数只是把节点从循环双向链表中断开，不释放内存。
     * 引用分离，data还在
     * @return 若链表中还有其它段则返回“下一个段”，否则返回 null。
     */
    public final BufferSegment pop() {
        BufferSegment result = (next == this) ? null : next;
        // remove
        prev.next = next;
        next.prev = prev;

        // help gc
        next = null;
        prev = null;

        return result;
    }

    /**
     * 用法: 调用方须保证{@code segment}处于分离状态（即 {@code segment.prev == segment.next == null}），否则会破坏原有的循环结构。
     * 把segment插入到当前段之后，this.next 指向segment
     *  @param segment 之前已分离的段。
     *
     *  @return  返回参数中的段
     */
    public final BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }



    /**
     * （0拷贝）新建一个与当前段共享同一个 data 字节数组的段，新段 shared 标记为 true、owner 标记为 false，
     * 不能直接修改底层数组内容。
     * @return 跟当前段共享同一底层数组的新段；当前段会被标记为 shared=true。
     */
    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(data, pos, limit, true, false);
    }

    /**
     * 把当前段的前{@code byteCount}个字节拆成一个新段。
     * @return 包含指定字节数的新段，它被插入到当前段之前
     */
    public final BufferSegment split(int byteCount) {
        if (byteCount <= 0 || byteCount > (limit - pos)) throw new IllegalArgumentException();

        BufferSegment segment;
        if (byteCount >= 1024) {
            // use a shared segment if byteCount >= 1024
            segment = share();
        } else {
            // otherwise eagerly copy bytes into an independent segment
            segment = SegmentPool.obtain();
            System.arraycopy(data, pos, segment.data, 0, byteCount);
        }
        // 设置新段的数据边界
        segment.limit = segment.pos + byteCount;
        // 更新原始段的数据边界
        pos += byteCount;
        // 将新段添加到循环双向链表
        prev.push(segment);

        return segment;
    }

    /**
     * 把当前段的{@code byteCount}个字节写入{@code sink}段。
     */
    public final void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

}
