package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's wheel listener (the library is not served): told the index a
 * WheelView settles on after the user moves it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
