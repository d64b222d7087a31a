package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's wheel listener (the library isn't served): told the index the
 * wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
