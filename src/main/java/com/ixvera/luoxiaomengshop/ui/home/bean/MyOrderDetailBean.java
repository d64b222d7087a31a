/*
 * Full detail of one order: status, several money amounts, payment type, timestamps and a nested
 * OrderInfo with receiver and address fields. The goods reuse MyOrderBean.MyOrderShopBean, so
 * MyOrderShopAdapter can display them with isList false for the white background. Every field is a
 * plain stored value, and nothing here computes totals or checks that the amounts agree.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.util.List;

public class MyOrderDetailBean {
    /**
     * A String like MyOrderBean's status, so matching it against status codes compares text, not
     * numbers.
     */
    private String status;
    private OrderInfo order_info;
    /**
     * Typed with MyOrderBean.MyOrderShopBean, so a change to that nested class changes both the
     * list and the detail.
     */
    private List<MyOrderBean.MyOrderShopBean> order_goods_list;
    /**
     * All amounts are Strings with no relation enforced; for example, nothing checks that
     * payable_money equals order_money minus coupon_money. A caller doing sums must parse each
     * value and handle null.
     */
    private String order_money;
    private String coupon_money;
    private String virtual_money;
    private String payable_money;
    private String edit_money;
    private String order_sn;
    /**
     * pay_type is stored as text with no check on its values.
     */
    private String pay_type;
    /**
     * The time fields are text and stay null when unset, so any formatting or ordering is left to
     * the reader.
     */
    private String cancel_time;
    private String pay_time;
    private String update_time;
    private String create_time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public List<MyOrderBean.MyOrderShopBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public void setOrder_goods_list(List<MyOrderBean.MyOrderShopBean> order_goods_list) {
        this.order_goods_list = order_goods_list;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getVirtual_money() {
        return virtual_money;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getEdit_money() {
        return edit_money;
    }

    public void setEdit_money(String edit_money) {
        this.edit_money = edit_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Keeps province, city, district and receiver_address separately, so a full address line must
     * be joined by the reader.
     */
    public static class OrderInfo {
        private String receiver_name;
        private String receiver_mobile;
        private String province;
        private String city;
        private String district;
        private String receiver_address;
        /**
         * express_price is text like the other amounts and needs parsing before arithmetic.
         */
        private String express_price;
        private String remark;

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getExpress_price() {
            return express_price;
        }

        public void setExpress_price(String express_price) {
            this.express_price = express_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
