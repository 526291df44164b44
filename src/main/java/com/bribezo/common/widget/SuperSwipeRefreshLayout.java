/*
 * Extends the support swipe-refresh layout with a push-to-load-more gesture at the bottom of its
 * list. dispatchTouchEvent records each down position. onInterceptTouchEvent enters push mode once
 * an upward drag passes the touch slop while the list cannot scroll further down, and onTouchEvent
 * then moves the list and footer up together. Pull-down stays with the super class, which runs the
 * spinner and refresh callback; this class only reports a damped distance to the pull listener. A
 * release past the footer height starts loading, which lasts until the caller calls
 * setLoadMore(false).
 */
package com.bribezo.common.widget;

import android.content.Context;
import android.support.v4.widget.ListViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * SwipeRefreshLayout around one list: pulling down at the top refreshes (the support spinner),
 * pushing up at the bottom slides the footer view in and asks for more.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * onRefresh arrives through the support refresh listener; distance and enable are reported on
     * each move while not refreshing.
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /**
     * Distance and enable arrive on each move while pushing; onLoadMore fires once per release
     * that passes the footer height.
     */
    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /** Same damping as the support layout applies to the spinner. */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Finger travel needed before a push starts; it is also subtracted from reported distances.
     */
    private final int touchSlop;
    /**
     * The scrolling child whose end position gates pushes and which moves up with the footer.
     */
    private View target;
    private View footerView;
    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;
    /**
     * Y of the latest ACTION_DOWN; every distance in a gesture is measured from it.
     */
    private float downY;
    /**
     * True from the move that starts a push until up or cancel, and reset on every down.
     */
    private boolean pushing;
    /**
     * Blocks new pushes while a load is running.
     */
    private boolean loadingMore;
    /**
     * Current upward translation of the list and footer, in pixels.
     */
    private int pushDistance;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // child 0 is the spinner added by the super constructor, the list is the one the layout declares
        target = getChildAt(getChildCount() - 1);
    }

    public void setOnPullRefreshListener(final OnPullRefreshListener listener) {
        pullListener = listener;
        // The support listener is wrapped so the same object also receives the distance callbacks;
        // calling this again replaces both.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    public void setDefaultCircleProgressColor(int color) {
        setColorSchemeColors(color);
    }

    /** Shown below the list while loading more; null loads more without a footer. */
    public void setFooterView(View footer) {
        // Removing the old footer first leaves at most one footer child.
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        if (footer != null) {
            addView(footer);
        }
    }

    /** true keeps the footer shown, false slides the list back down. */
    public void setLoadMore(boolean loadMore) {
        // Example: with a 60 px footer, true keeps the list and footer raised by 60 px; false
        // animates both back to 0.
        loadingMore = loadMore;
        moveBy(loadMore ? footerHeight() : 0, true);
    }

    /**
     * Zero when there is no footer or it is not yet measured; any push past the slop then counts
     * as far enough.
     */
    private int footerHeight() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    /**
     * A negative translation moves views up. Animated moves take 200 ms; direct moves cancel any
     * running animation first, so it cannot override the position set during a drag.
     */
    private void moveBy(int distance, boolean animate) {
        pushDistance = distance;
        for (View v : new View[]{target, footerView}) {
            if (v == null) {
                continue;
            }
            if (animate) {
                v.animate().translationY(-distance).setDuration(200).start();
            } else {
                v.animate().cancel();
                v.setTranslationY(-distance);
            }
        }
    }

    private boolean canChildScrollDown() {
        if (target instanceof ListView) {
            return ListViewCompat.canScrollList((ListView) target, 1);
        }
        return target.canScrollVertically(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footerView != null) {
            // The footer gets its own measure pass with unbounded height, so footerHeight reports
            // its natural height.
            measureChild(footerView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footerView != null) {
            // just below the bottom edge; the translation pulls it into view
            int footerTop = getMeasuredHeight() - getPaddingBottom();
            // The footer's width comes from its own measure, and its left edge follows the left
            // padding.
            footerView.layout(getPaddingLeft(), footerTop,
                    getPaddingLeft() + footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each gesture starts from a fresh down point and leaves push mode before intercept or
        // touch handling sees the event.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pushing = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A push starts only on a move, with a push listener set, while enabled, not loading or
        // refreshing, after more than touchSlop of upward travel, and with the list at its end.
        // Example: with slop 8, a down at 500 and a move at 490 pass the travel check.
        if (!pushing && ev.getActionMasked() == MotionEvent.ACTION_MOVE && pushListener != null && isEnabled()
                && !loadingMore && !isRefreshing() && target != null && downY - ev.getY() > touchSlop
                && !canChildScrollDown()) {
            pushing = true;
        }
        // Once pushing, intercepting takes the gesture from the list, so later moves arrive in
        // onTouchEvent here.
        return pushing || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pushing) {
            boolean handled = super.onTouchEvent(ev);
            if (pullListener != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isRefreshing()) {
                // Example: with slop 8, a down at 100 and a move at 308 give (308 - 100 - 8) * 0.5
                // = 100.
                int distance = Math.max(0, (int) ((ev.getY() - downY - touchSlop) * DRAG_RATE));
                pullListener.onPullDistance(distance);
                // Enable turns true once the damped distance passes the spinner's end offset.
                pullListener.onPullEnable(distance > getProgressViewEndOffset());
            }
            return handled;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: with a down at 500, slop 8 and a move at 380, pushDistance is 112;
                // moving back within the slop clamps it to 0.
                moveBy(Math.max(0, (int) (downY - ev.getY()) - touchSlop), false);
                pushListener.onPushDistance(pushDistance);
                pushListener.onPushEnable(pushDistance >= footerHeight());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pushing = false;
                // Cancel always springs back. Only an up with a positive distance of at least the
                // footer height loads, and setLoadMore(true) runs before onLoadMore so the footer
                // is showing while the caller loads.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pushDistance > 0 && pushDistance >= footerHeight()) {
                    setLoadMore(true);
                    pushListener.onLoadMore();
                } else {
                    setLoadMore(false);
                }
                break;
        }
        // While pushing, every event is consumed, including those the switch ignores.
        return true;
    }
}
