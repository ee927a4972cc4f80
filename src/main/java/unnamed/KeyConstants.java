package unnamed;

/**
 * Holds one fixed 8-byte key shared by every user of this class.
 */
public class KeyConstants {

	// placeholder: replace with the real 8-byte key
	public static final byte[] KEY = new byte[] { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00 };
}
