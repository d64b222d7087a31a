/*
 * Shows a list of image addresses in a ViewPager, one full-size ImageView per page, with a
 * position label kept in step on every page change. getIntentData reads the list and start index
 * before initViewsAndEvents builds the pager, and tapping any image finishes the activity.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Constants;

import java.util.ArrayList;

/**
 * Full-screen photos (extra EXTRA_ENLARGE_PHOTO), opened at EXTRA_ENLARGE_INDEX; swipe to page, tap to close.
 */
public class EnlargePhotoActivity extends BaseActivity {
    private ArrayList<String> photos;
    private int index;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void getIntentData(Intent intent) {
        photos = intent.getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);
        // A missing extra becomes an empty list, so getCount and the label need no null checks;
        // the pager then shows nothing and the label reads "0/0".
        if (photos == null) {
            photos = new ArrayList<>();
        }
        index = intent.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
    }

    @Override
    protected void initViewsAndEvents() {
        ViewPager vpPhoto = findViewById(R.id.vp_photo);
        final TextView tvIndex = findViewById(R.id.tv_index);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(mActivity);
                image.setOnClickListener(v -> finish());
                ImageLoaderUtils.display(mActivity, image, photos.get(position), R.mipmap.ic_default_wide);
                // The adapter must add the view to the container itself; destroyItem removes that
                // same object when the page leaves the pager's cache.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + photos.size());
            }
        });
        // false jumps without a scroll animation; ViewPager clamps an index past the end to the
        // last page.
        vpPhoto.setCurrentItem(index, false);
        // Set by hand because onPageSelected doesn't fire when the start page is 0; min keeps an
        // index past the end from showing, say, "6/5".
        tvIndex.setText(Math.min(index + 1, photos.size()) + "/" + photos.size());
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }
}
