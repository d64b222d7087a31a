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

/**
 * The file upload to the storage host: a multipart form of the given fields plus the file, posted
 * on the calling thread.
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Response post(String url, Map<String, Object> params, LocalMedia media) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        File file = new File(media.getRealPath());
        String name = media.getFileName() == null ? file.getName() : media.getFileName();
        String type = media.getMimeType() == null ? "application/octet-stream" : media.getMimeType();
        body.addFormDataPart("file", name, RequestBody.create(MediaType.parse(type), file));
        return CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).execute();
    }
}
