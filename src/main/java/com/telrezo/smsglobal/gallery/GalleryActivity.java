/*
 * Lists the gallery's albums in a grid and opens AlbumActivity for a tapped album. Each onResume
 * builds a fresh list and AlbumAdapter, then getGallery fetches the albums with the saved token
 * and fills that list when the answer arrives. Without a connection a no-internet panel is shown,
 * and its retry button calls getGallery again once the network is back. A 401 answer is handed to
 * GeneralFunctions.sessionExpired.
 */
package com.telrezo.smsglobal.gallery;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.ActivityGalleryBinding;
import com.telrezo.smsglobal.models.GallaryResponse;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    static final int REQUEST_PERMISSION_KEY = 1;
    GridView galleryGridView;
    /**
     * Replaced together with the adapter on every onResume, so the adapter and the response
     * callback, which reads this field when it runs, see the same list.
     */
    List<Success> albumList = new ArrayList<>();
    AlbumAdapter adapter;
    private ActivityGalleryBinding binding;

    /**
     * Needs onResume to have set adapter first, since the response callback calls
     * notifyDataSetChanged on it. The progress dialog shown here is dismissed in both callbacks.
     */
    private void getGallery() {
        if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus())) {
            GeneralFunctions.showProgress(this);
            // Sends the token saved under "token" in Prefs, prefixed with "Bearer ", and asks for
            // JSON.
            RestClient.getModalApiService()
                    .gallary("Bearer " + Prefs.with(this).getString("token", ""), "application/json")
                    .enqueue(new Callback<GallaryResponse>() {
                        @Override
                        public void onFailure(Call<GallaryResponse> call, Throwable t) {
                            GeneralFunctions.dismissProgress();
                            // A failed call only shows a toast; the list and grid keep what they
                            // held.
                            Toast.makeText(GalleryActivity.this, "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<GallaryResponse> call, Response<GallaryResponse> response) {
                            GeneralFunctions.dismissProgress();
                            // Answers other than 200 and 401 only dismiss the progress dialog and
                            // leave the screen as it was.
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    // Fills albumList, the same list the adapter built in onResume
                                    // holds, so notifyDataSetChanged shows the new rows; an earlier
                                    // request's answer is replaced, not added to.
                                    albumList.clear();
                                    albumList.addAll(response.body().getSuccess());
                                    adapter.notifyDataSetChanged();
                                    // The not-found message shows for an empty album list and is
                                    // hidden otherwise.
                                    if (albumList.size() != 0) {
                                        binding.tvGallaryNotFound.setVisibility(View.GONE);
                                    } else binding.tvGallaryNotFound.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(GalleryActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                                    binding.tvGallaryNotFound.setVisibility(View.VISIBLE);
                                }
                            } else if (response.code() == 401) {
                                GeneralFunctions.sessionExpired(GalleryActivity.this);
                            }
                        }
                    });
            // Set again on every successful connection check, replacing the earlier listener. It
            // reads albumList at tap time and passes the whole Success as the "item" extra, which
            // AlbumActivity reads back with getSerializableExtra.
            galleryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent i = new Intent(GalleryActivity.this, AlbumActivity.class);
                    i.putExtra("name", albumList.get(position).getTitle());
                    i.putExtra("item", albumList.get(position));
                    startActivity(i);
                }

            });
        } else binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        // The grid is looked up directly; the binding is used for the not-found text and the
        // no-internet panel.
        galleryGridView = (GridView) findViewById(R.id.galleryGridView);

        //Calculate the total column width to set item layout width dynamically
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float scalefactor = getApplicationContext().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;

        // Same dp conversion as AlbumActivity: 640 px at 320 dpi gives 320 dp, so the two columns
        // are (320 − 17) / 2 = 151.5 dp each. At 360 dp or more the layout's column width is kept.
        float width = dm.widthPixels / scalefactor;
        if (width < 360) {
            float padding = 17;
            float columnWidth = (width - padding) / 2;
            float columnWidthInPx = Function.convertDpToPixel(columnWidth, getApplicationContext());
            final int columnWidthInt = Math.round(columnWidthInPx);
            galleryGridView.setColumnWidth(columnWidthInt);
        }
        // Retry does nothing while still offline; once connected it refetches and hides the
        // no-internet panel.
        binding.llNoInternet.btRetry.setOnClickListener(v -> {
            if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus())) {
                getGallery();
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the grid is rebuilt empty and refilled from the
        // server each time.
        albumList = new ArrayList<>();
        adapter = new AlbumAdapter(this, albumList);
        galleryGridView.setAdapter(adapter);
        if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus()))
            getGallery();
        else binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
    }


}
