/*
 * Shows notices from TeacherNoticeResponse as cards with title, description and date, a randomly
 * chosen gradient background, and a marker when the notice has a picture. A paging flag set
 * through setHasNextPage shows a loading spinner on the last row while more pages are expected.
 * Tapping a card opens NoticeDetailDialogFragment for that notice.
 */
package com.telrezo.smsglobal.adapters;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.DashboardActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.fragments.NoticeDetailDialogFragment;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;

import java.util.List;
import java.util.Random;

public class NoticesAdapter extends RecyclerView.Adapter<NoticesAdapter.ViewHolder> {
    private final Activity context;
    private final List<TeacherNoticeResponse.Datum> mValues;
    /**
     * Read only while binding, so a change is visible on the last row only after that row is bound
     * again.
     */
    private boolean hasNextPage = false;
    /**
     * Picked at random on every bind, so a card's gradient can change when it scrolls back into
     * view.
     */
    private int[] colors = new int[]{
            R.drawable.gredient5,
            R.drawable.gradient2,
            R.drawable.gradient3, R.drawable.gradient4
    };
    String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    public NoticesAdapter(List<TeacherNoticeResponse.Datum> items, Activity context) {
        mValues = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notices, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.mIdView.setText(String.valueOf(mValues.get(position).getTitle()));
        holder.mContentView.setText(mValues.get(position).getDescription());
        holder.tvDate.setText(mValues.get(position).getNotice_date());
        Random random = new Random();
        holder.linearbg_gradient.setBackground(
                ContextCompat.getDrawable(context,
                        colors[random.nextInt(colors.length)]
                ));
        // The picture marker shows only when pic is non-empty and does not contain "no_"; pic must
        // not be null.
        if (!mValues.get(position).getPic().contains("no_") && !mValues.get(position).getPic().isEmpty()) {
            holder.notice_image.setVisibility(View.VISIBLE);
        } else {
            holder.notice_image.setVisibility(View.GONE);
        }

        // e.g. with 20 notices and hasNextPage true, only the row at position 19 shows the
        // spinner.
        if (hasNextPage && position == mValues.size() - 1) {
            holder.spinKitView.setVisibility(View.VISIBLE);
        } else {
            holder.spinKitView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Does not notify the adapter; the caller must refresh the last row for the spinner to change.
     */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        final TextView mIdView;
        final TextView mContentView;
        final TextView notice_image;
        private TextView tvDate;
        public final LinearLayout linearbg_gradient;
        SpinKitView spinKitView;

        /**
         * Set on every bind; the click listener reads mValues by position rather than this field.
         */
        TeacherNoticeResponse.Datum mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = (TextView) view.findViewById(R.id.tvTitle);
            mContentView = (TextView) view.findViewById(R.id.tvDescription);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            notice_image = (TextView) view.findViewById(R.id.imNotice_image);
            linearbg_gradient = (LinearLayout) view.findViewById(R.id.linearbg_gradient);
            spinKitView = view.findViewById(R.id.spin_kit);
            view.findViewById(R.id.cdView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time so the dialog gets the current item
                    // even after the list has shifted; while the list is being updated it is unknown
                    // and the tap is ignored. It assumes the host is a DashboardActivity.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    DialogFragment noticeDetailDialogFragment = new NoticeDetailDialogFragment(mValues.get(getAdapterPosition()));
                    noticeDetailDialogFragment.setCancelable(false);
                    noticeDetailDialogFragment.
                            show(((DashboardActivity) context).getSupportFragmentManager()
                                    , "noticeDetail");
                }
            });
        }

        @Override
        public String toString() {
            // Debug text that adds the description currently shown on the card.
            return super.toString() + " '" + mContentView.getText() + "'";
        }

    }
}
