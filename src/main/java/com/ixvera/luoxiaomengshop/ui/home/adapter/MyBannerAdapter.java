/*
 * Draws each goods banner page into a plain FrameLayout built in code and rebuilds its children on
 * every bind. Image pages load the URL with a wide placeholder. Video pages lay the cover image
 * over a VideoView and hide the cover when a tap starts playback. The adapter remembers the last
 * video page it bound, so the host can pause it through setVideoStop.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.BannerBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * Goods banner pages: an image, or a video under its cover image; a tap on the video page starts
 * it, and setVideoStop pauses it.
 */
public class MyBannerAdapter extends BannerAdapter<BannerBean, MyBannerAdapter.Holder> {
    private final Activity mActivity;
    /**
     * Holds only the most recently bound video, because each new video page replaces it.
     */
    private VideoView mVideoView;

    public MyBannerAdapter(Activity activity, ArrayList<BannerBean> list) {
        super(list);
        mActivity = activity;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // One empty frame per page, whose children are made in onBindView.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(frame);
    }

    @Override
    public void onBindView(Holder holder, BannerBean data, int position, int size) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // A recycled frame still holds the previous page's views, so it is cleared first.
        frame.removeAllViews();
        ImageView image = new ImageView(mActivity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (data.isVedio()) {
            VideoView video = new VideoView(mActivity);
            // The video is added before the image, so the image lies on top of it as a cover until
            // tapped.
            frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            video.setVideoPath(data.getUrl());
            ImageLoaderUtils.display(mActivity, image, data.getVideoImg(), R.mipmap.ic_default_wide);
            frame.setOnClickListener(v -> {
                image.setVisibility(View.GONE);
                video.start();
            });
            mVideoView = video;
        } else {
            ImageLoaderUtils.display(mActivity, image, data.getUrl(), R.mipmap.ic_default_wide);
        }
        // Added last for both kinds of page, so on a video page it covers the player.
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVideoStop() {
        // Does nothing before any video page has been bound, or when that video is not playing.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
