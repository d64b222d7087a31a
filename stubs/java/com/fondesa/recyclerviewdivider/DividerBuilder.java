package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the recycler-view-divider library's builder (not served here): size(px) and
 * color, then build().addTo(list) leaves a gap of that size in that colour after each item, to its
 * right and below it.
 */
public class DividerBuilder {
    private int size;
    private int color;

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

    /** The divider made by build(). */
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
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View v = parent.getChildAt(i);
                c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom() + size, paint);
                c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
            }
        }
    }
}
