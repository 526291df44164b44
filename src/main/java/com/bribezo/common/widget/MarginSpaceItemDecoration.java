package com.bribezo.common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item the same margin, in pixels, on all four sides.
 */
public class MarginSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginSpaceItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
