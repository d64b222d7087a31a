// Stand-in for the image-preview module's NineGridTestLayout (not served by any registry): a grid of up to
// nine thumbnails, three a row; a tap reports the tapped index with the urls and the image views.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NineGridTestLayout extends GridLayout {
    private ImageLoaderListener listener;

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> urls, List<View> views);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    /** Shows the first nine urls (none for null). */
    public void setUrlList(List<String> urls) {
        removeAllViews();
        final List<String> list = urls == null ? new ArrayList<>() : urls;
        final List<View> views = new ArrayList<>();
        int size = (int) (getResources().getDisplayMetrics().density * 80);
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFE0E0E0);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(0, 8, 8, 0);
            addView(image, params);
            views.add(image);
            Glide.with(getContext()).load(list.get(i)).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, list, views);
                }
            });
        }
    }
}
