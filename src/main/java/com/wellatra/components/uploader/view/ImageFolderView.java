/*
 * Builds a hidden FrameLayout around a vertical RecyclerView of folders. setData replaces the
 * adapter's list, and toggle flips the panel's visibility and the optional arrow's rotation. Each
 * row is bound from a MediaUploadTask: getFilePath gives the name, the size of getMediaFiles gives
 * the count, and getFileName is the cover source handed to ImageLoader3. A row tap reports its
 * adapter position through the FolderPickListener set on getAdapter(), so the caller maps that
 * index back into the list it passed to setData.
 */
package com.wellatra.components.uploader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.components.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader3;
import unnamed.MediaGridAdapter;
import unnamed.MediaUploadTask;

/**
 * The picker's folder list, dropped down over the grid from the title: each folder with its
 * cover, name and count. toggle() shows or hides it and turns the title's arrow.
 */
public class ImageFolderView extends FrameLayout {
    private final FolderAdapter adapter = new FolderAdapter();
    private ImageView arrowImage;

    public ImageFolderView(Context context) {
        this(context, null);
    }

    public ImageFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is built in code rather than inflated; its WRAP_CONTENT height keeps the
        // drop-down only as tall as its rows.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.setBackgroundColor(getResources().getColor(R.color.color_white));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Because the panel starts GONE, the first toggle() opens it.
        setVisibility(GONE);
    }

    public void setArrawImg(ImageView arrowImage) {
        this.arrowImage = arrowImage;
    }

    public void setData(List<MediaUploadTask> folders) {
        // A null argument becomes an empty list so getItemCount never sees null; any other list is
        // kept by reference, so later edits to it show only after another notify.
        adapter.folders = folders == null ? new ArrayList<MediaUploadTask>() : folders;
        adapter.notifyDataSetChanged();
    }

    public FolderAdapter getAdapter() {
        return adapter;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void toggle() {
        setVisibility(isShowing() ? GONE : VISIBLE);
        if (arrowImage != null) {
            // isShowing is read after the visibility change, so the arrow turns to 180 when the
            // panel has just opened and back to 0 when it has closed.
            arrowImage.setRotation(isShowing() ? 180 : 0);
        }
    }

    public static class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
        public List<MediaUploadTask> folders = new ArrayList<>();
        /**
         * While this stays null, row taps do nothing.
         */
        public MediaGridAdapter.FolderPickListener listener;

        public void setMediaItemClickListener(MediaGridAdapter.FolderPickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.components_item_recyclerview_folder, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final FolderHolder holder, int position) {
            MediaUploadTask folder = folders.get(position);
            holder.name.setText(folder.getFilePath());
            holder.count.setText(String.valueOf(folder.getMediaFiles().size()));
            ImageLoader3.loadImage(holder.cover, folder.getFileName());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays correct after rows move; NO_POSITION, returned while a row is being
                    // removed or before a pending layout, is ignored.
                    int index = holder.getAdapterPosition();
                    if (listener != null && index != RecyclerView.NO_POSITION) {
                        listener.onFolderSelected(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public static class FolderHolder extends RecyclerView.ViewHolder {
            public ImageView cover;
            public TextView name;
            public TextView count;

            public FolderHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_item_imageCover);
                name = itemView.findViewById(R.id.tv_item_folderName);
                count = itemView.findViewById(R.id.tv_item_imageSize);
            }
        }
    }
}
