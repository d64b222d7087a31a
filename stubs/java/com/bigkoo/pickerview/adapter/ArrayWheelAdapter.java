package com.bigkoo.pickerview.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's list adapter (the library isn't served): the items a wheel shows,
 * each by its toString().
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
