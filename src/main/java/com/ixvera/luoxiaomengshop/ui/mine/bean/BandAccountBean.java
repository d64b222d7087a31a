/*
 * Holds a bound withdrawal account as four strings: account type, real name, QR code value and
 * status. BindAccountActivity sends the same first three keys as request parameters, though it
 * sends account_type as an int.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class BandAccountBean {
    private String account_type;
    private String true_name;
    private String qrcode;
    private String status;

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
