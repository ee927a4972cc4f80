/*
 * Callback set for a segmented player. It adds segment-level and track-level events on top of the
 * base and refresh-state listeners it extends.
 */
package unnamed;

public interface PlayerListener extends BasePlayerListener, OnRefreshStateListener
{
	/**
	 * Shares the front, back and total segment counts with onProgressChanged.
	 */
	void onSegmentChanged(PlayerSegment segment, boolean update, float ratio, int frontSegments, int backSegments, int total);

	void onBufferUpdate(PlayerSegment segment, int percent, int cachedSize);

	void onPositionChanged(PlayerTrack track, int position, int duration);

	void onVisibilityChanged(PlayerSegment segment, boolean visible);

	void onSizeChanged(PlayerSegment segment, int width, int height);

	void onMuteChanged(PlayerTrack track, boolean mute);

	void onProgressChanged(PlayerTrack track, boolean update, float pos, int frontSegments, int backSegments, int total);

	void onSeekChanged(PlayerTrack track, int position, int duration);

}
