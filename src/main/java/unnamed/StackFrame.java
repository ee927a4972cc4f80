/*
 * Holds one recorded stack frame and renders it as text.
 */
package unnamed;

public class StackFrame {
    public long timestamp;       // 时间戳
    public String className;       // 类名
    public int lineNumber;         // 行数
    public String fileName;        // 文件名（一般类名加.java）
    public String loaderName;      // 加载器的名字

    /**
     * The fifth int argument is accepted but not stored.
     */
    public StackFrame(long timestamp, String loaderName, String className,
                       String fileName, int ignored, int lineNumber) {
        this.timestamp = timestamp;
        this.loaderName = loaderName;
        this.className = className;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    public final String lineNumberText() {
        // Zero and these negative values are markers, so -3 prints "Native method", and any other
        // value prints as a number.
        switch (lineNumber) {
            case -1:
                return "Unknown line number";
            case 0:
                return "No line number";
            case -2:
                return "Compiled method";
            case -3:
                return "Native method";
            default:
                return String.valueOf(lineNumber);
        }
    }

    @Override
    final public String toString() {
        return loaderName + (className).replace('/','.')
                + " - " + fileName + ":" + lineNumberText();
    }
}
