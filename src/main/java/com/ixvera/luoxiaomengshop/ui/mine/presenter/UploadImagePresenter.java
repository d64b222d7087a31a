/*
 * Uploads a picked media file in two steps and reports the server-side id, sometimes with the
 * stored path, to one of two listeners. getStsvoucher sends the file's size, name, MIME type,
 * duration and MD5. The reply either describes a file the server already holds, which is reported
 * at once, or carries OSS form credentials. uploadImage then posts those credentials with the file
 * on a new thread. The item position passed in reaches the success callback unchanged, so the
 * caller can match each result to its item. Each constructor sets one listener, and every callback
 * site checks uploadImageView first, then mIUploadUrlImageView.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.OSSHashSecretBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.UploadImageBean;
import com.ixvera.luoxiaomengshop.utils.FileMD5;
import com.ixvera.luoxiaomengshop.utils.HttpUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UploadImagePresenter extends BasePresenter {

    /**
     * Receives only the id, and it is the one listener with a failure callback.
     */
    private IUploadImageView uploadImageView;

    /**
     * Receives the id together with the stored path.
     */
    private IUploadUrlImageView mIUploadUrlImageView;

    public UploadImagePresenter(Activity context, IUploadImageView uploadImageView) {
        super(context);
        this.uploadImageView = uploadImageView;
    }

    public UploadImagePresenter(Activity context, IUploadUrlImageView iUploadUrlImageView) {
        super(context);
        this.mIUploadUrlImageView = iUploadUrlImageView;
    }

    /**
     * 获取临时证书
     */
    public void getStsvoucher(LocalMedia localMedia, int mItem) {
        // The request is rebuilt on the shared requestInfo field, so it must be filled before
        // postNoLoad reads it.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.OSS_UPLOAD, true);
        requestInfo.put("filesize", localMedia.getSize());
        requestInfo.put("filename", localMedia.getFileName());
        requestInfo.put("mimeType", localMedia.getMimeType());
        requestInfo.put("duration", localMedia.getDuration());
        // The MD5 is taken from the file at the media's real path, on the calling thread, before
        // the request is sent.
        requestInfo.put("filemd5", FileMD5.getFileMD5(new File(localMedia.getRealPath())));
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.d("====", "OSSHashSecretBean =" + baseResponseBean.getData());
                // With this code the data holds a stored-file record, which is reported directly,
                // and no upload to OSS is made.
                if (baseResponseBean.getCode() == 304) {
                    //已存在
                    UploadImageBean uploadImageBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), UploadImageBean.class);
                    if (uploadImageView != null) {
                        uploadImageView.saveImageSuccess(uploadImageBean.getId(), mItem);
                    } else if (mIUploadUrlImageView != null) {
                        mIUploadUrlImageView.saveImageUrlSuccess(uploadImageBean.getId(), mItem, uploadImageBean.getPath());
                    }
                } else {
                    OSSHashSecretBean ossHashSecretBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), OSSHashSecretBean.class);
                    // The upload starts only when the credentials block is present in the parsed
                    // response.
                    if (ossHashSecretBean.getAliyunData() != null) {
                        try {
                            uploadImage(ossHashSecretBean, localMedia, mItem);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                if (uploadImageView != null) {
                    uploadImageView.saveImageFailed();
                }
            }
        });
    }

    public interface IUploadImageView {
        void saveImageFailed();

        void saveImageSuccess(String picId, int itemPosition);
    }

    public interface IUploadUrlImageView {
        void saveImageUrlSuccess(String picId, int itemPosition, String url);
    }

    /**
     * oss 上传文件
     */
    public void uploadImage(OSSHashSecretBean mOssHashSecretBean, LocalMedia localMedia, int mItem) throws IOException {
        // The OSS form fields are copied from AliyunData under their OSS field names, including
        // the callback field.
        Map jsonParam = new HashMap<>();
        jsonParam.put("key", mOssHashSecretBean.getAliyunData().getKey());
        jsonParam.put("policy", mOssHashSecretBean.getAliyunData().getPolicy());
        jsonParam.put("OSSAccessKeyId", mOssHashSecretBean.getAliyunData().getOSSAccessKeyId());
        jsonParam.put("success_action_status", mOssHashSecretBean.getAliyunData().getSuccessActionStatus());
        jsonParam.put("Signature", mOssHashSecretBean.getAliyunData().getSignature());
        jsonParam.put("callback", mOssHashSecretBean.getAliyunData().getCallback());
        // The HTTP post runs on a new thread, so both listeners are called from that thread, not
        // from the thread that called uploadImage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String host = mOssHashSecretBean.getHost();
                    // Only one trailing slash is removed: because the host ends with "/",
                    // lastIndexOf finds the last character, so "oss-host/" becomes "oss-host".
                    if (host.endsWith("/")) {
                        host = host.substring(0, host.lastIndexOf("/"));
                    }
                    String jsonString = HttpUtils.post(host, jsonParam, localMedia).body().string();
                    Log.d("====", " upload jsonString =" + jsonString);
                    // The upload response body is read as JSON, and its "data" node is turned into
                    // the UploadImageBean whose id and path are reported.
                    UploadImageBean uploadImageBean = JSONUtils.jsonString2Bean(JSONUtils.getNoteJson(jsonString, "data"), UploadImageBean.class);
                    if (uploadImageView != null) {
                        uploadImageView.saveImageSuccess(uploadImageBean.getId(), mItem);
                    } else if (mIUploadUrlImageView != null) {
                        mIUploadUrlImageView.saveImageUrlSuccess(uploadImageBean.getId(), mItem, uploadImageBean.getPath());
                    }
                } catch (IOException e) {
                    // A failed request or unreadable body is reported to the id listener, the one
                    // with a failure callback.
                    e.printStackTrace();
                    if (uploadImageView != null) {
                        uploadImageView.saveImageFailed();
                    }
                }
            }
        }).start();
    }


}
