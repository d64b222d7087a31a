package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class WaitBalanceBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
