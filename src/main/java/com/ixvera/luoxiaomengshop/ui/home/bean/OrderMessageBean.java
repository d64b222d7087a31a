package com.ixvera.luoxiaomengshop.ui.home.bean;

public class OrderMessageBean {
}
