package unnamed;

/**
 * A motion effect: its id (also the key its unpacked path is saved under), name, the address of
 * its package and the path of its unpacked template (tmpl), empty until downloaded.
 */
public class MotionData {
    public String id;
    public String name;
    public String downloadUrl;
    public String tmpl;

    public MotionData(String id, String name, String downloadUrl, String tmpl) {
        this.id = id;
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.tmpl = tmpl;
    }
}
