/*
 * A single-layout list adapter: subclasses bind each row, and addNewData replaces the shown rows
 * with a copy of the caller's list, so later edits to that list do not reach the adapter.
 */
package com.example.framwork.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout adapter of the app's lists.
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** Shows a copy of list (empty for null), so the caller may keep changing its own list. */
    public void addNewData(List<T> list) {
        setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
