/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

public class FeedbackBean {
}
