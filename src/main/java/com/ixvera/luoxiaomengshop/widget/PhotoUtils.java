/*
 * Wraps PictureSelector for single-image picks. selectSinglePhoto opens the gallery, and
 * getPhotoUri reads a file path out of the selection list the caller holds.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.app.Activity;

import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoUtils {

    /**
     * Opens the picker for one image; the host reads it back in onActivityResult with requestCode.
     */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // Passing selectList as selectionData shows the earlier pick as already chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(CustomSelectImageView.GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .selectionData(selectList)
                .forResult(requestCode, 0, 0);
    }

    /**
     * The picked image's file path, or "" when none is picked.
     */
    public static String getPhotoUri(Activity activity, List<LocalMedia> selectList) {
        if (selectList == null || selectList.isEmpty()) {
            return "";
        }
        LocalMedia media = selectList.get(0);
        // Only the first entry is read. Its real path is preferred, and getPath() is used only
        // when the real path is null.
        return media.getRealPath() != null ? media.getRealPath() : media.getPath();
    }
}
