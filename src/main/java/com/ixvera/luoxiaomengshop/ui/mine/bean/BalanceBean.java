/*
 * One money-change record: order number, changed amount, remark and creation time, all kept as
 * strings with getters and setters. Amounts are not parsed here, so any formatting or sign
 * handling is left to whoever displays them.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class BalanceBean {
    private String order_sn;
    private String change_money;
    private String remark;
    private String create_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getChange_money() {
        return change_money;
    }

    public void setChange_money(String change_money) {
        this.change_money = change_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
