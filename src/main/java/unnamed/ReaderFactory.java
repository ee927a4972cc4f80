package unnamed;

import java.io.InputStream;
import java.io.Reader;

public interface ReaderFactory {

    /**
     * Wraps the given byte stream in a character Reader.
     */
    Reader createReader(InputStream stream);
}
