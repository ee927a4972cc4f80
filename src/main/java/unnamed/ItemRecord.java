package unnamed;

/**
 * One record of the SDK's report, as SignUtils.toJsonArray writes it: 23 columns in order, the
 * 15th, 16th and 22nd numbers, the others text.
 */
public class ItemRecord {
    public String column1;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;
    public String column10;
    public String column11;
    public String column12;
    public String column13;
    public String column14;
    public long column15;
    public long column16;
    public String column17;
    public String column18;
    public String column19;
    public String column20;
    public String column21;
    public long column22;
    public String column23;
}
