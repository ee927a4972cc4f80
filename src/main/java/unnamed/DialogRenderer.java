package unnamed;

/**
 * DialogConfig 按 type 选出的对话框样式：bind 取配置建好对话框，show 显示。
 */
public interface DialogRenderer {
    void bind(DialogConfig config);

    void show();
}
