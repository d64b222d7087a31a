/*
 * Draws six equal cells, and one dot per typed character, in place of the EditText's own text and
 * cursor; the typed characters stay in getText().
 */
package com.ixvera.luoxiaomengshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A pay-password field: six boxes, a dot in each typed one. The text is the typed digits.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
        border.setColor(Color.parseColor("#CCCCCC"));
        dot.setColor(Color.parseColor("#333333"));
        setCursorVisible(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is skipped, so the text itself is never painted. Cells split the width
        // evenly: a width of 600 gives cells of 100 and dividers at 100 through 500.
        float cell = getWidth() / (float) LENGTH;
        int height = getHeight();
        // Inset by 1 so the 2-pixel stroke is not clipped at the view's edges.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, border);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, border);
        }
        // Capped at six, so characters past the sixth draw no extra dot.
        int typed = getText() == null ? 0 : Math.min(LENGTH, getText().length());
        for (int i = 0; i < typed; i++) {
            // The radius is an eighth of the smaller side: a cell of 100 and a height of 80 give a
            // radius of 10.
            canvas.drawCircle(cell * i + cell / 2, height / 2f, Math.min(cell, height) / 8, dot);
        }
    }
}
