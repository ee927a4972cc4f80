package unnamed;

/**
 * The small-store home as ChooseLSRoomPresenter's view (the room a new session goes in).
 */
public interface GetChooseLSRoomView extends ChooseLSRoomView {
}
