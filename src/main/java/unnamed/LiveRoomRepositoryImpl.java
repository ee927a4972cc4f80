package unnamed;

/**
 * The live sessions repository the session list uses.
 */
public class LiveRoomRepositoryImpl extends LiveRoomRepository {
}
