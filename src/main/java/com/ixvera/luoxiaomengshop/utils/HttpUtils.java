/*
 * Builds a multipart form from a field map and one picked media file, then sends it synchronously
 * with OkHttp.
 */
package com.ixvera.luoxiaomengshop.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    /**
     * Posts the fields and the picked file as a multipart form to the upload host.
     */
    public static Response post(String url, Map<String, Object> fields, LocalMedia media) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            // Null values become empty strings; other values pass through String.valueOf, so
            // numbers are sent as their text.
            body.addFormDataPart(field.getKey(), field.getValue() == null ? "" : String.valueOf(field.getValue()));
        }
        File file = new File(media.getRealPath());
        String mimeType = media.getMimeType() == null ? "application/octet-stream" : media.getMimeType();
        // The file part is added after every field and always named "file"; its type falls back to
        // application/octet-stream when the media reports none.
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
        // execute() blocks until the response arrives, so this must run off the main thread, and
        // the caller must close the returned Response.
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute();
    }
}
