/*
 * Binds the WebView with id web_view in a WebViewUpLoadActivity's layout to its mWebView field,
 * and clears that field on unbind. The one-argument constructor searches the window's decor view.
 * unbind works once: a second call finds target null and throws.
 */
package com.ixvera.luoxiaomengshop.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class WebViewUpLoadActivity_ViewBinding implements Unbinder {
  private WebViewUpLoadActivity target;

  public WebViewUpLoadActivity_ViewBinding(WebViewUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewUpLoadActivity_ViewBinding(WebViewUpLoadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a WebView, naming mWebView in
    // the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewUpLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
