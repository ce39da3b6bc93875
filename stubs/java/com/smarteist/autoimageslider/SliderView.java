/*
 * Stand-in for SliderView of the autoimageslider library (com.smarteist:autoimageslider), which no registry serves.
 * It shows one page of its adapter at a time and, once startAutoCycle() is called, moves to the next page
 * every scroll-time seconds, wrapping round. Indicator and transform animations are kept but not drawn.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                showPage((position + 1) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private SliderViewAdapter adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private IndicatorAnimations indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(new Runnable() {
            @Override
            public void run() {
                showPage(position);
            }
        });
        showPage(0);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Starts moving to the next page on the timer. */
    public void startAutoCycle() {
        if (!cycling) {
            cycling = true;
            handler.postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) {
            position = 0;
            return;
        }
        position = Math.min(page, count - 1);
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        cycling = false;
        super.onDetachedFromWindow();
    }
}
