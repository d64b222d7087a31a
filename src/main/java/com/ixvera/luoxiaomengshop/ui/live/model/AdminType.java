/*
 * Carries a single int status with a getter and setter, defaulting to 0.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

public class AdminType {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
