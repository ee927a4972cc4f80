/*
 * Pages through a list of media files, creating a preview fragment for each position through
 * PreviewFragment.newInstance. The list is kept by reference, so the caller's later changes show
 * once the pager is notified.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Adapter for a ViewPager showing a list of {@link MediaFile}s.
 *
 */
public class MediaPagerAdapter extends FragmentStatePager {
    public List<MediaFile> mediaFiles;

    public MediaPagerAdapter(@NonNull FragmentManager ResourceTranscoder, int behavior, List<MediaFile> mediaFiles) {
        super(ResourceTranscoder, behavior);
        this.mediaFiles = mediaFiles;
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is not reached for it.
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MediaFile selectedMedia = mediaFiles.get(position);
        return createFragmentForFile(selectedMedia);
    }

    public final Fragment createFragmentForFile(MediaFile file) {
        return PreviewFragment.newInstance(file);
    }

}
