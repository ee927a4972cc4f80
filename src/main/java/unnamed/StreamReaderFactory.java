package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * A factory that creates <code>InputStreamReader</code> instances.
 *
 */
public final class StreamReaderFactory implements ReaderFactory {

    /**
     * @param settings not used
     */
    public StreamReaderFactory(ReaderConfig settings) {
    }

    /**
     * Creates an <code>InputStreamReader</code> that decodes a <code>InputStream</code>.
     *
     * @return the <code>InputStreamReader</code>.
     */
    @Override
    public Reader createReader(InputStream in) {
        // Decodes with the platform default charset, so the same bytes can decode differently on
        // other devices or JVMs.
        return new InputStreamReader(in);
    }

}
