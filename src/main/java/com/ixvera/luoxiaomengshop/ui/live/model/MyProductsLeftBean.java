package com.ixvera.luoxiaomengshop.ui.live.model;

public class MyProductsLeftBean {
    public static class MyProductsRightBean {
    }
}
