/*
 * Subclasses fill requestInfo and then call one of the post variants, which differ only in whether
 * a loading dialog shows and whether transport errors are toasted. request copies the map, shows
 * progress on a QuickActivity host, runs send on the thread pool and parses the body into a
 * BaseResponseBean. The outcome is posted through a main-looper Handler. There the dialog is
 * hidden before the destroyed-activity check, so a closed screen never keeps a spinner. The
 * listener then gets requestSuccess, or requestFailed, which carries an exception only for
 * transport or parse failures.
 */
package com.example.framwork.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.utils.ThreadPoolUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts requestInfo as a form to AppConfig.BASE_URL + its "__path" entry on a background thread and
 * hands the reply to the listener on the main thread. Code 1 and 304 are successes. A reply for an
 * activity already destroyed is dropped.
 */
public class BasePresenter {
    /**
     * A single Handler on the main looper, shared by all presenters, delivers every result on the
     * UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context context;
    /**
     * Set by the subclass before each post; keys starting with "__" and the key isPost are not
     * sent, and "__path" is appended to the base URL.
     */
    protected HashMap<String, Object> requestInfo;

    public BasePresenter(Context context) {
        this.context = context;
    }

    protected void post(boolean showLoading, OnInterfaceRespListener<BaseResponseBean> listener) {
        request(showLoading, "", true, listener);
    }

    protected void postNoLoad(OnInterfaceRespListener<BaseResponseBean> listener) {
        request(false, "", true, listener);
    }

    /**
     * Shows the loading dialog with loadingText but never toasts a transport failure.
     */
    protected void postNoToast(String loadingText, OnInterfaceRespListener<BaseResponseBean> listener) {
        request(true, loadingText, false, listener);
    }

    protected void postNoToastNoLoading(OnInterfaceRespListener<BaseResponseBean> listener) {
        request(false, "", false, listener);
    }

    private void request(boolean showLoading, String loadingText, boolean toastError,
                         OnInterfaceRespListener<BaseResponseBean> listener) {
        // Copying the map keeps later changes to requestInfo out of a request that is already
        // queued; null sends an empty form.
        final HashMap<String, Object> params = requestInfo == null ? new HashMap<>() : new HashMap<>(requestInfo);
        // Progress only shows when the context is a QuickActivity; other contexts load silently
        // even when showLoading is true.
        final QuickActivity loadingHost = showLoading && context instanceof QuickActivity ? (QuickActivity) context : null;
        if (loadingHost != null) {
            loadingHost.showProgress(loadingText);
        }
        ThreadPoolUtils.newInstance().execute(() -> {
            BaseResponseBean bean;
            Exception error = null;
            try {
                // Any failure, whether in connecting, reading or parsing the body as JSON, becomes
                // a code -1 bean with a fixed failure message, and the exception is kept for the
                // listener.
                bean = BaseResponseBean.parse(send(params));
            } catch (Exception e) {
                error = e;
                bean = new BaseResponseBean(-1, "网络请求失败", "");
            }
            final BaseResponseBean result = bean;
            final Exception exception = error;
            MAIN.post(() -> {
                if (loadingHost != null) {
                    loadingHost.hideProgress();
                }
                // This check runs after hideProgress, so the dialog is dismissed even for a
                // destroyed host, but no listener fires for it.
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                if (listener == null) {
                    return;
                }
                if (exception != null) {
                    // Only transport and parse failures are toasted here; server codes other than
                    // 1 and 304 reach requestFailed untoasted and with a null exception.
                    if (toastError) {
                        ToastUtil.show(context, result.getMessage());
                    }
                    listener.requestFailed(result.getCode(), result, exception, result.getMessage());
                } else if (result.getCode() == 1 || result.getCode() == 304) {
                    listener.requestSuccess(result);
                } else {
                    listener.requestFailed(result.getCode(), result, null, result.getMessage());
                }
            });
        });
    }

    /**
     * Builds a UTF-8 form body from params in the map's iteration order, e.g. {a=1, b=null} gives
     * a=1&b=, posts it, and returns the response body as text.
     */
    private static String send(Map<String, Object> params) throws Exception {
        Object path = params.get("__path");
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            // Internal keys are kept out of the form.
            if (key.startsWith("__") || "isPost".equals(key)) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            Object value = entry.getValue();
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        // Without a __path entry the form posts to the base URL itself.
        HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.BASE_URL + (path == null ? "" : path)).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Connecting times out after 15s and each read after 30s; either timeout surfaces as
            // an exception and therefore as a -1 bean.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // an error status may still carry the envelope; a body that is not one fails in parse
            InputStream body = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            // getErrorStream may return null when the error has no body, so the status code
            // becomes the exception message.
            if (body == null) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = body) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            // disconnect runs even when writing or reading threw.
            conn.disconnect();
        }
    }
}
