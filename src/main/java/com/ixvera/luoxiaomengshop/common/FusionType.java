/*
 * Holds fixed configuration shared across the app: a list of Android runtime permission names and
 * nested interfaces whose fields are constant string keys or integer codes. Interface fields are
 * implicitly public static final, so each key is a compile-time constant.
 */
package com.ixvera.luoxiaomengshop.common;

import android.Manifest;

/**
 * 描    述：一些类别配置
 */
public class FusionType {


    /**
     * Permission names grouped for one request; Android grants runtime requests only for
     * permissions also declared in the manifest.
     */
    public static final String[] PERMISSION = new String[]{

            Manifest.permission.CAMERA,//相机
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位权限
            Manifest.permission.ACCESS_FINE_LOCATION,//定位精度权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//存储权限
            Manifest.permission.READ_PHONE_STATE,//电话状态

    };

    /**
     * Tags that match by exact string value; each equals its own name except the logout one.
     */
    public interface EBKey {
        String EB_VIDEO_DETAIL = "EB_VIDEO_DETAIL";
        String EB_COUPON_LIST = "EB_COUPON_LIST";
        String EB_SHOP_ANSWER_SUCCESS = "EB_SHOP_ANSWER_SUCCESS";
        String EB_WITHDRAW_ACCOUNT = "EB_WITHDRAW_ACCOUNT";
        String EB_SHOP_INFO = "EB_SHOP_INFO";
        String EB_GO_HOME_DYNAMIC = "EB_GO_HOME_DYNAMIC";
        String EB_REFRESH_WITHDRAW_LIST = "EB_REFRESH_WITHDRAW_LIST";
        String EB_REFRESH_MINE_INFO = "EB_REFRESH_MINE_INFO";
        String EB_REFRESH_PRE_LIVE_GOODS = "EB_REFRESH_PRE_LIVE_GOODS";
        String EB_GO_MINE = "EB_GO_MINE";
        String EB_REFRESH_AFTERSALE_LIST = "EB_REFRESH_AFTERSALE_LIST";
        String EB_REFRESH_GOOD_MANAGE = "EB_REFRESH_GOOD_MANAGE";
        String EB_REFRESH_CART = "EB_REFRESH_CART";
        String EB_LOGIN_SUCCESS = "EB_LOGIN_SUCCESS";
        String EB_REFRESH_USER = "EB_REFRESH_USER";
        String EB_REFRESH_SETTING = "EB_REFRESH_SETTING";
        /**
         * The value drops the EB_ prefix, so compare against this constant rather than rebuilding
         * the string from its name.
         */
        String EB_LOGOUT_SUCCESS = "LOGOUT_SUCCESS";
    }


    /**
     * Storage key names. They are case-sensitive and mix upper and lower case, so each must be
     * used exactly as written.
     */
    public interface SPKey {
        String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";
        String Vip_login_First = "vip_login_first";
        String Video_Play_First = "video_first";
        String IS_AGREE = "IS_AGREE";
        String USER_INFO = "user_info";
        String USER_ACCOUNT = "user_account";
    }


    /**
     * Distinct integers 1 to 3 that mark which screen the user came from.
     */
    public interface ComeWhere {
        //从首页热门点进去
        int CW_HOTFILM = 1;
        //从分类列表
        int CW_VIDEO_CATE = 2;
        //从首页
        int CW_MAIN_ACTIVITY = 3;
    }

    /**
     * Integer codes 1 to 6, one per purpose, each of which must stay unique so the purposes can be
     * told apart.
     */
    public interface getCodeType {
        int PHONE_REGISTER = 1;
        int PHONE_FORGET = 2;
        int PHONE_LOGIN = 3;
        int PHONE_CHANGE = 4;
        int PHONE_BIND = 5;
        int MODIFY_PAY_PASSWORD = 6;
    }
}
