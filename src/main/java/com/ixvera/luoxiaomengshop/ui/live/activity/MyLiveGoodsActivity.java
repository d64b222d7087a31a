package com.ixvera.luoxiaomengshop.ui.live.activity;

/**
 * 提前上货: the same picker of the shop's goods as ShopLibraryActivity, for the logged-in user's
 * shop when no "store_id" comes with it.
 */
public class MyLiveGoodsActivity extends ShopLibraryActivity {
}
