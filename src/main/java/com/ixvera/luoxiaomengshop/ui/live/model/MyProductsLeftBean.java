/*
 * The outer class carries no state and only scopes the nested MyProductsRightBean, the row type
 * with name, thumb, price as a string and the select flag. MyGoodsBean.DataBean extends it, and
 * ShopGoodsLibraryAdapter binds it.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

public class MyProductsLeftBean {
    /** A goods row of the shop's goods lists; select is set on the client. */
    public static class MyProductsRightBean {
        private String name;
        private String thumb;
        /**
         * Kept as a string; ShopGoodsLibraryAdapter formats it with ArithUtils.saveSecond before
         * showing it.
         */
        private String shop_price;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
