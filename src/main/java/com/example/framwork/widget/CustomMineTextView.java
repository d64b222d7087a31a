/*
 * An AppCompatTextView under its own name so layouts can refer to it; both constructors only pass
 * through, and inflation from a layout uses the two-argument one.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A menu row of the mine screen: text (and drawables) from the layout.
 */
public class CustomMineTextView extends AppCompatTextView {

    public CustomMineTextView(Context context) {
        super(context);
    }

    public CustomMineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
