package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the recyclerview-divider library's builder (the library isn't served): a divider of
 * the given size and colour between the items of a list or grid.
 */
public class DividerBuilder {
    private int size = 1;
    private int color;

    /**
     * The context is never used here, so without a color() call the paint keeps colour 0 and the
     * divider is transparent; the library takes its default colour and size from the context's
     * theme.
     */
    public DividerBuilder(Context context) {
    }

    public DividerBuilder size(int size) {
        this.size = size;
        return this;
    }

    public DividerBuilder color(int color) {
        this.color = color;
        return this;
    }

    public Divider build() {
        return new Divider(size, color);
    }

    public static class Divider extends RecyclerView.ItemDecoration {
        private final int size;
        private final Paint paint = new Paint();

        Divider(int size, int color) {
            this.size = size;
            paint.setColor(color);
        }

        public void addTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(this);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, size, size);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
