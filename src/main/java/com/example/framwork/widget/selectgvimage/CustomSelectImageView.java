/*
 * RecyclerView that sets up its own four-column grid and inner adapter, listing the picked
 * LocalMedia items followed by a "+" tile while fewer than nine are picked. Tapping the tile walks
 * the context chain to the host Activity and opens PictureSelector with the current selection
 * preselected, using the camera flag and request code set beforehand. The result only comes back
 * when the host forwards its onActivityResult here. That call replaces the whole selection with
 * the picker's list and redraws the grid. Images in the grid and inside the picker both load
 * through Glide.
 */
package com.example.framwork.widget.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the picked images followed by an add tile. The add tile opens the picture picker of
 * the host activity with the current selection and the request code; the host hands the result
 * back through onActivityResult.
 */
public class CustomSelectImageView extends RecyclerView {
    /**
     * Number of grid columns; a tile's size is the parent width divided by this.
     */
    private static final int SPAN = 4;
    /**
     * Cap on picked images; it is both the picker's limit and the point at which the add tile
     * disappears.
     */
    private static final int MAX = 9;

    /**
     * Current selection; grid positions 0 to size-1 show these, and the position after them is the
     * add tile.
     */
    private final List<LocalMedia> selected = new ArrayList<>();
    private boolean camera;
    /**
     * Must match the code the host's onActivityResult receives; defaults to 0.
     */
    private int requestCode;

    public CustomSelectImageView(Context context) {
        this(context, null);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN));
        setAdapter(new ImageAdapter());
    }

    /** Whether the picker offers the camera. */
    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and a cancelled picker, leave the selection untouched.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) return;
        // The picker opened with the current selection preselected and returns the full selection,
        // so the list is replaced rather than appended to.
        selected.clear();
        selected.addAll(PictureSelector.obtainMultipleResult(data));
        getAdapter().notifyDataSetChanged();
    }

    private void openPicker() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed context, until an Activity is reached,
        // because the picker is created from an Activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A copy of the selection is passed, so the grid's own list is changed only through
        // onActivityResult.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .isCamera(camera)
                .maxSelectNum(MAX)
                .selectionData(new ArrayList<>(selected))
                .forResult(requestCode, 0, 0);
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // Example: 3 picked gives 4 items (3 images and the add tile); 9 picked gives 9 items
            // and no tile.
            return selected.size() < MAX ? selected.size() + 1 : MAX;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is an image and type 1 the add tile, which is always at the last position.
            return position < selected.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Before the parent is laid out its width is 0, so the tile height falls back to 80dp
            // instead of being derived from the width.
            int size = parent.getWidth() > 0 ? parent.getWidth() / SPAN : ViewGroup.LayoutParams.WRAP_CONTENT;
            // A 4dp gap: the height drops by it and each margin gets half, e.g. a 1080px-wide
            // parent at density 3 gives 270px cells, 258px-tall tiles and 6px margins.
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            View view;
            if (viewType == 0) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = image;
            } else {
                TextView add = new TextView(parent.getContext());
                add.setText("+");
                add.setTextSize(30);
                add.setTextColor(Color.parseColor("#999999"));
                add.setGravity(Gravity.CENTER);
                // Only the add tile is clickable; picked images have no click handling.
                add.setOnClickListener(v -> openPicker());
                view = add;
            }
            view.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // The width fills the grid cell and the height comes from the cell width, so tiles are
            // roughly square.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    size == ViewGroup.LayoutParams.WRAP_CONTENT ? (int) (80 * getResources().getDisplayMetrics().density) : size - gap);
            params.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ImageView) {
                LocalMedia media = selected.get(position);
                // The compressed file is used when the picker produced one, otherwise the original
                // path.
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                Glide.with(holder.itemView).load(path).into((ImageView) holder.itemView);
            }
        }
    }

    /**
     * Glide-backed image engine passed to PictureSelector; every variant loads the url straight
     * into the given ImageView, including the long-image variant.
     */
    public static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}
