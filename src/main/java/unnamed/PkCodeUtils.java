package unnamed;

/**
 * The PK code an anchor shares is the room's id: digits only.
 */
public class PkCodeUtils {

    public static boolean isPkCode(String text) {
        return text != null && text.trim().matches("\\d{1,18}");
    }
}
