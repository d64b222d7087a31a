/*
 * Loads an image into an ImageView with Glide, but skips the request when the context is an
 * activity that is already destroyed, because Glide.with does not accept a destroyed activity.
 */
package com.example.framwork.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        if (isGone(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** model is a url String, a Uri or a File; placeholder shows while loading and when it fails. */
    public static void display(Context context, ImageView imageView, Object model, int placeholder) {
        if (isGone(context)) return;
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Only an Activity context can be destroyed here; any other context passes.
     */
    private static boolean isGone(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
