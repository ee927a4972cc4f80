/*
 * Playback control contract: start, pause, stop, seek, volume and position.
 */
package unnamed;

public interface PlaybackControl {
	void start();
	void pause();
	void stop();
	void seekTo(long i);
	void setVolume(float v);
	void setPosition(final long position);
}
