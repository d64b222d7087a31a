/*
 * Carries one product's detail: top-level name, media, prices, stock and body, plus nested lists
 * of coupons, spec groups, SKUs and comments. Spec_list groups its Spec_value choices, and each
 * Spec_value carries a select flag that only the client changes. Sku_list rows have their own
 * price and stock, apart from the product-level fields. Only Comment implements Serializable, so
 * it is the one nested type that can travel in an intent extra; the outer class and the other
 * nested types cannot.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment is passed as the Serializable extra "comment"; its thumb list is an ArrayList at
 * runtime, which the adapters cast it to. Spec_value.select is set on the client only.
 */
public class ProductDetailBean {
    private String name;
    private String thumb;
    /**
     * images is a list separate from the single thumb; nothing here ties the two together or
     * checks either for null.
     */
    private List<String> images;
    private String video;
    /**
     * Prices are strings as given and are never parsed here, so their formatting, and any empty or
     * missing value, pass straight through to the caller.
     */
    private String shop_price;
    private String market_price;
    /**
     * stock and sales_sum are primitive ints, so they read 0 when the source leaves them out, not
     * null.
     */
    private int stock;
    private int sales_sum;
    /**
     * is_sale is an int read as given; this class attaches no meaning to its values.
     */
    private int is_sale;
    private String body;
    /**
     * coupon_list alone starts as an empty ArrayList, so getCoupon_list is non-null unless
     * setCoupon_list is handed null. images, spec_list, sku_list and comment start null.
     */
    private List<Coupon_list> coupon_list = new ArrayList<>();
    private List<Spec_list> spec_list;
    private List<Sku_list> sku_list;
    /**
     * comment_total is a separate count and need not equal the size of the comment list.
     */
    private int comment_total;
    private List<Comment> comment;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up here.
     */
    public List<Coupon_list> getCoupon_list() {
        return coupon_list;
    }

    /**
     * A null argument is stored as is, which undoes the empty default.
     */
    public void setCoupon_list(List<Coupon_list> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public List<Spec_list> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<Spec_list> spec_list) {
        this.spec_list = spec_list;
    }

    public List<Sku_list> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<Sku_list> sku_list) {
        this.sku_list = sku_list;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    /**
     * Serializable so that a comment can go into an intent extra. Every field is an int, a String
     * or a List of String, so default serialization carries them all.
     */
    public static class Comment implements Serializable {
        private int id;
        private String head_img;
        private String user_nickname;
        /**
         * star is stored as given; no range is enforced here.
         */
        private int star;
        private String content;
        private List<String> thumb;
        private String create_time;
        /**
         * replay_time and replay are plain strings that stay null until set.
         */
        private String replay_time;
        private String replay;
        private String goods_thumb;
        private String goods_name;
        private String sku_name;
        /**
         * goods_money is a string like the other prices and is not parsed here.
         */
        private String goods_money;
        /**
         * num is a primitive int and reads 0 when unset.
         */
        private int num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReplay_time() {
            return replay_time;
        }

        public void setReplay_time(String replay_time) {
            this.replay_time = replay_time;
        }

        public String getReplay() {
            return replay;
        }

        public void setReplay(String replay) {
            this.replay = replay;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One coupon as given: money and end_time stay strings and store_id is an int. Nothing is
     * validated.
     */
    public static class Coupon_list {
        private String money;
        private int store_id;
        private String name;
        private String end_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * One spec group: a name and its list of values, which SubclassSpecAdapter draws one tag each.
     */
    public static class Spec_list {
        private String name;
        private List<Spec_value> spec_value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Spec_value> getSpec_value() {
            return spec_value;
        }

        public void setSpec_value(List<Spec_value> spec_value) {
            this.spec_value = spec_value;
        }
    }

    /**
     * select is a primitive boolean that starts false for every value, so none shows as chosen
     * until the client sets one. Keeping only one value selected per group is left to the caller.
     */
    public static class Spec_value {
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One SKU row: key and key_name as strings, with its own shop_price and stock. These are
     * separate from the product-level fields of the same names.
     */
    public static class Sku_list {
        private String key;
        private String key_name;
        private String shop_price;
        private int stock;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
