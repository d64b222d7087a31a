/*
 * Measures to its whole content height, so an enclosing scroll view does the scrolling.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that grows to its whole content's height, so it scrolls with the page around it
 * instead of by itself.
 */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, leaving 30 bits for the size.
        // Integer.MAX_VALUE >> 2 is the largest size that fits, so any content height is within
        // the limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
