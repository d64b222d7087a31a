/*
 * Holds only a static helper that builds a full HTML page around a body fragment.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView for HTML pages; getHtmlData wraps an HTML body so it fits the screen's width.
 */
public class TopProgressWebView extends WebView {

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Wraps body in a page whose images and text are no wider than the screen; null gives "". */
    public static String getHtmlData(String body) {
        // !important overrides inline image sizes, and zeroing every margin and padding removes
        // the default page gap.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}*{margin:0;padding:0;word-wrap:break-word;}</style></head>";
        // The body is inserted unescaped, so its markup renders as HTML.
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }
}
