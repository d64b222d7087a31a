/*
 * Declares no fields or methods; it is an empty type.
 */
package com.ixvera.luoxiaomengshop.ui.live.model;

public class RecommandBean {
}
