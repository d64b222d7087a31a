/*
 * One withdrawal entry: an order number, a fee, a status, a check reason and two times, all stored
 * as strings without parsing. Status values are not interpreted here, so any mapping from
 * cash_status to display text lives with the caller.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class WithdrawBean {
    private String order_no;
    /**
     * A decimal string; ArithUtils.saveSecond("3") turns it into "3.00" for display.
     */
    private String cash_fee;
    private String cash_status;
    private String check_reason;
    private String cash_time;
    private String create_time;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCash_fee() {
        return cash_fee;
    }

    public void setCash_fee(String cash_fee) {
        this.cash_fee = cash_fee;
    }

    public String getCash_status() {
        return cash_status;
    }

    public void setCash_status(String cash_status) {
        this.cash_status = cash_status;
    }

    public String getCheck_reason() {
        return check_reason;
    }

    public void setCheck_reason(String check_reason) {
        this.check_reason = check_reason;
    }

    public String getCash_time() {
        return cash_time;
    }

    public void setCash_time(String cash_time) {
        this.cash_time = cash_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
