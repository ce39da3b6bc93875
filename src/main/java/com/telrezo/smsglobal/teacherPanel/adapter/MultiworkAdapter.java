/*
 * Shows a list of MultiWorkContent items in a RecyclerView, one row per item inflated from
 * multiwork_select_item, with each row's text taken from the item's getSelected_cwork value. The
 * adapter keeps the list it is given rather than a copy, so the row count and contents follow
 * later changes to that list once the adapter is notified.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.customcontent.MultiWorkContent;

import java.util.ArrayList;

public class MultiworkAdapter extends RecyclerView.Adapter<MultiworkAdapter.Viewholder> {

        ArrayList<MultiWorkContent> arrayList;
        Context context;

        public MultiworkAdapter(ArrayList<MultiWorkContent> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        public class Viewholder extends RecyclerView.ViewHolder {
            private TextView selected_classwork;
            private TextView selected_hwork;
            private ImageView delete_file;

            /**
             * Looks up the row's views once, when the row is inflated, so binding only has to set
             * the text when a row is reused for another position.
             */
            public Viewholder(@NonNull View itemView) {
                super(itemView);
                selected_classwork = (TextView) itemView.findViewById(R.id.tvSelectedfile);
                delete_file = (ImageView) itemView.findViewById(R.id.tvRemovefile);
            }
        }

        @NonNull
        @Override
        public MultiworkAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiwork_select_item, parent, false);
            return new MultiworkAdapter.Viewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MultiworkAdapter.Viewholder holder, final int position) {
            // The row at position n shows item n of the list, and getItemCount reports the list's
            // size, so the two stay in step.
            holder.selected_classwork.setText(arrayList.get(position).getSelected_cwork());

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }
