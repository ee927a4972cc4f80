/*
 * Shows one MediaFile full screen, as a playable video when its duration is above zero and
 * otherwise as a pinch-zoomable image. newInstance stores the file in the arguments, onCreate
 * reads it back and decides isVideo, onCreateView inflates only the matching ViewStub, and
 * onActivityCreated binds listeners and starts loading. isVideo must not change after the views
 * exist, since every later callback picks the video or image fields by it and the other set stays
 * null. Taps on the media toggle the host activity's bars.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatra.components.R;
import com.wellatra.components.uploader.activity.PreviewActivity;
import com.wellatra.components.uploader.model.MediaFile;
import com.wellatra.components.uploader.view.PinchImageView;

public class PreviewFragment extends Fragment {
    public ImageView coverImage;
    public boolean isVideo;
    public MediaFile mediaFile;
    /**
     * Last known playback position in milliseconds; zero means playback has not moved from the
     * start.
     */
    public int playPosition;
    public ImageView playButton;
    public VideoView videoView;
    public PinchImageView imageView;

    public static PreviewFragment newInstance(MediaFile mediaData) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("MEDIA_DATA", mediaData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mediaFile = ((MediaFile) getArguments().getSerializable("MEDIA_DATA"));
        }

        // A missing file or a zero duration leaves isVideo false, so the image layout is shown.
        if (mediaFile != null && mediaFile.getDuration() > 0) {
            isVideo = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the layout's root are not applied.
        View view = inflater.inflate(R.layout.components_fragment_preview, null);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        if (isVideo) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_video);
            viewStub.inflate();
            videoView = view.findViewById(R.id.video_player);
            coverImage = view.findViewById(R.id.img_cover);
            playButton = view.findViewById(R.id.iv_player);
        } else {
            ViewStub viewStub = view.findViewById(R.id.viewstub_image);
            viewStub.inflate();
            imageView = view.findViewById(R.id.image_view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindListeners();
    }

    public final void bindListeners() {
        if (isVideo) {
            videoView.setOnCompletionListener(mp -> {
                playButton.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.VISIBLE);
            });
            // The cover stays disabled until the player has prepared the video.
            coverImage.setEnabled(false);
            videoView.setOnPreparedListener(mp -> {
                coverImage.setEnabled(true);
            });
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // The cover hides only when the first video frame renders; returning false
                    // marks the info as not handled.
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        coverImage.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            Uri playUri = Uri.parse(mediaFile.getPath());
            videoView.setVideoURI(playUri);
            videoView.requestFocus();
            videoView.setOnClickListener(new PreviewClickListener());
            // The cover image is loaded from the video's own path.
            ImageLoader3.loadImage(coverImage, mediaFile.getPath());
            playButton.setOnClickListener(new PreviewClickListener());
        } else {
            ImageLoader3.loadImage(imageView, mediaFile.getPath());
            imageView.setOnClickListener(new PreviewClickListener());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Suspend frees the player's resources; the null check covers a fragment destroyed before
        // its views were made.
        if (isVideo && videoView != null) {
            videoView.suspend();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVideo && videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVideo) {
            // On every resume the play button reappears, and a non-zero position means a frame was
            // already shown, so the cover stays hidden.
            playButton.setVisibility(View.VISIBLE);
            if (videoView != null) {
                playPosition = videoView.getCurrentPosition();
            }

            if (playPosition != 0) {
                coverImage.setVisibility(View.GONE);
            } else {
                coverImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public class PreviewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == playButton) {
                playButton.setVisibility(View.GONE);
                if (playPosition != 0) {
                    playPosition = videoView.getCurrentPosition();
                }

                videoView.start();
            } else if (v == videoView) {
                // The host activity is cast to PreviewActivity, so this fragment works only inside
                // it; a missing or destroyed host skips the toggle.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                ((PreviewActivity) getActivity()).toggleBar();
            } else if (v == imageView) {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                ((PreviewActivity) getActivity()).toggleBar();
            }

        }
    }
}
