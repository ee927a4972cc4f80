package unnamed;

/**
 * XML元素节点
 */
public class ElementNode {

    /**
     * 元素
     */
    public XmlElement node;

    /**
     * 属性
     */
    public XmlAttributes attrs;

    /**
     * 父节点
     */
    public ElementNode parent;

    /**
     * 是否已标记
     */
    public boolean marked;

    /**
     * 构造
     * @param node 节点本体
     * @param copyAttrs 是否需要复制属性
     */
    public ElementNode(XmlElement node, boolean copyAttrs) {
        // With copyAttrs the set is built from node.a(), otherwise it starts empty; either way the
        // node starts with no parent and unmarked.
        this.node = node;

        if (copyAttrs) {
            this.attrs = new XmlAttributes(node.a());
        } else {
            this.attrs = new XmlAttributes();
        }

        this.parent = null;
        this.marked = false;
    }

    /**
     * 获得节点属性
     * @return 节点属性
     */
    public XmlAttributes getAttributes() {
        // Returns the held set itself, so changes made through it affect this node.
        return this.attrs;
    }

    /**
     * 用本节点的元素与另一节点的元素比较
     * @param n 需要比较的节点
     * @return 比较结果
     */
    public boolean equalsNode(ElementNode n) {
        return this.node.a(n.node);
    }

    /**
     * 清除值为空或本地名称为空的属性
     */
    public void removeEmptyAttributes() {
        // Walks from the last index down so removing an entry never shifts an index still to be
        // visited.
        for (int i = this.attrs.getLength() - 1; i >= 0; i--) {
            String name = this.attrs.getLocalName(i);
            String value = this.attrs.getValue(i);
            if (value == null || name == null || name.length() == 0) {
                this.attrs.c(i);
            }
        }
    }

    /**
     * 获得节点开始的起始行
     * @return 节点开始的起始行
     */
    public int getLineNumber() {
        return this.node.b();
    }

    /**
     * 是否已标记
     * @return 已标记时为true
     */
    public boolean isMarked() {
        return this.marked;
    }

    /**
     * 获得节点的SystemId
     * @return 节点SystemId
     */
    public String getSystemId() {
        return this.node.c();
    }

    /**
     * 获得节点所在的栏位数
     *
     * @return 节点所在栏位数
     */
    public int getColumnNumber() {
        return this.node.d();
    }

    /**
     * 获得节点的PublicId
     * @return 节点PublicId
     */
    public String getPublicId() {
        return this.node.e();
    }

    /**
     * 获得节点对应的本地名称
     * @return 本地名称
     */
    public String getName() {
        return this.node.f();
    }

    /**
     * 获得父节点
     * @return 父节点
     */
    public ElementNode getParent() {
        return this.parent;
    }

    /**
     * 获得节点从属的文档
     * @return 文档元素
     */
    public XmlElement getDocument() {
        return this.node.g();
    }

    /**
     * 标记节点
     */
    public void mark() {
        this.marked = true;
    }

    /**
     * 添加一个属性
     * @param uri 命名空间
     * @param localName 本地名称
     * @param value 属性值
     */
    public void addAttribute(String uri, String localName, String value) {
        this.node.a(this.attrs, uri, localName, value);
    }

    /**
     * 设置父节点
     * @param parent 父节点
     */
    public void setParent(ElementNode parent) {
        this.parent = parent;
    }

    /**
     * 清除类型为ID或限定名为name的属性
     */
    public void removeIdAttributes() {
        // Same backward walk; continue skips the name check once the entry at i is gone.
        for (int i = this.attrs.getLength() - 1; i >= 0; i--) {
            String type = this.attrs.getType(i);
            String name = this.attrs.getQName(i);
            // Either condition alone removes the attribute: type ID, or qualified name "name".
            if (type.equals("ID")) {
                this.attrs.c(i);
                continue;
            }

            if (name.equals("name")) {
                this.attrs.c(i);
                continue;
            }
        }
    }
}
