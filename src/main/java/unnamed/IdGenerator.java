package unnamed;

import java.util.UUID;

/**
 * Fresh ids: a session id is a random UUID without its dashes.
 */
public class IdGenerator {

    public static String newSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
