/*
 * Four money amounts kept as strings with no parsing; ArithUtils.saveSecond can format each one
 * and shows a null or unreadable value as "0.00".
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

/**
 * The wallet: money = avaliable_money + settle_money (pending settlement); freeze_money is held back.
 */
public class WalletDetailBean {
    private String money;
    /**
     * Spelled avaliable_money, and its accessors follow that spelling; renaming either changes the
     * property name the accessors expose.
     */
    private String avaliable_money;
    private String settle_money;
    private String freeze_money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAvaliable_money() {
        return avaliable_money;
    }

    public void setAvaliable_money(String avaliable_money) {
        this.avaliable_money = avaliable_money;
    }

    public String getSettle_money() {
        return settle_money;
    }

    public void setSettle_money(String settle_money) {
        this.settle_money = settle_money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }
}
