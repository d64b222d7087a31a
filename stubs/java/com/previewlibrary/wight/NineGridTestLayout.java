package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image-preview library's nine-image grid (the library isn't served): shows up to
 * nine images three a row; tapping one tells the listener its index, the urls and the image views.
 */
public class NineGridTestLayout extends GridLayout {
    private final List<String> urls = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> list) {
        removeAllViews();
        urls.clear();
        views.clear();
        if (list == null) {
            return;
        }
        int size = (getResources().getDisplayMetrics().widthPixels - 120) / 3;
        for (int i = 0; i < list.size() && i < 9; i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            Glide.with(getContext()).load(list.get(i)).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, urls, views);
                }
            });
            urls.add(list.get(i));
            views.add(image);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int index, List<String> list, List<View> views);
    }
}
