/*
 * Stand-in for the adapter of the autoimageslider library (com.smarteist:autoimageslider), which no registry
 * serves. It keeps the minified names the app calls: g_2 is the slider's adapter, g_2.a_2 its view holder.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class g_2<VH extends g_2.a_2> {

    private Runnable observer;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Tells the slider showing this adapter that the pages changed. */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    /** Holds one page's view. */
    public abstract static class a_2 {
        public final View itemView;

        public a_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
