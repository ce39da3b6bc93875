/*
 * Builds the home screen: a banner slider and a set of tiles, where every tile except the gallery
 * swaps the fragment shown in the activity's R.id.contentPanel container, and the gallery tile
 * starts GalleryActivity instead. onCreateView wires the tiles and the slider, then starts
 * getBanners, whose asynchronous answer fills arrayList, the same list the slider adapter was
 * built on, and tells the adapter to redraw. onViewCreated then sets the top margin of
 * binding.view from the full screen height, with getNavigationBarHeight supplying the part hidden
 * by system bars. logout clears stored preferences and opens LoginActivity.
 */
package com.telrezo.smsglobal.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.LoginActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentHomeBinding;
import com.telrezo.smsglobal.gallery.GalleryActivity;
import com.telrezo.smsglobal.models.BannerResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.models.SlideModal;
import com.telrezo.smsglobal.teacherPanel.slideradapter.SliderAdapterExample;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    /**
     * Banner slides shown by the slider; the adapter holds this same list, so getBanners changes
     * it in place rather than replacing it.
     */
    private ArrayList<SlideModal> arrayList = new ArrayList<>();
    private SliderAdapterExample adapter;
    private RelativeLayout attendance, logout, download, homework, shareapp;
    private TextView tvname, profilename, tvemail;
    private CardView notice, about, gallery;
    private CircleImageView profile;

    /**
     * Set in onCreateView to the host activity's support fragment manager; the about tile uses
     * this field, while the other tiles use a local variable holding the same manager.
     */
    private FragmentManager fragmentManager;

    /**
     * Fragment and class last chosen by the about tile; fragment keeps its earlier value if
     * creating a new instance fails.
     */
    private Fragment fragment = null;
    private Class fragmentClass;

    /**
     * Returns how many pixels of the display the app can't use, taken as real height minus usable
     * height; for example, a real height of 2340 and a usable height of 2208 give 132, and the
     * result is 0 when the two match or no activity is attached.
     */
    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getActivity() returns null if fragment is not attached to any activity
        if (getActivity() != null) {
            // getMetrics fills in the size the app may use, then getRealMetrics overwrites the
            // same object with the full display size, so each height is read right after its own
            // call.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return 0;
        }
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so onViewCreated can reach binding.view; the tiles
        // themselves are looked up by id on the root view.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View view = binding.getRoot();
        SliderView sliderView = view.findViewById(R.id.imSlider);
        attendance = view.findViewById(R.id.attendance);
        download = view.findViewById(R.id.download);
        tvname = view.findViewById(R.id.tvName);
        profilename = view.findViewById(R.id.profile_name);
        about = view.findViewById(R.id.about);
        gallery = view.findViewById(R.id.gallary);
        homework = view.findViewById(R.id.homework);
        notice = view.findViewById(R.id.notice);
        profile = view.findViewById(R.id.user_profile_photo);

        // The local variable and the field point at the same activity manager, so every
        // transaction below replaces the content of the same container.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        this.fragmentManager = getActivity().getSupportFragmentManager();

        // Each tile replaces whatever fragment is in contentPanel with no addToBackStack call, so
        // Back does not undo these transactions.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentPanel, new ViewAttendanceFragment());
                fragmentTransaction.commit();
            }
        });
        // The homework tile opens DownloadFragment, and the download tile below opens
        // ShowDownloadContentFragment.
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentPanel, new DownloadFragment());
                fragmentTransaction.commit();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentPanel, new ShowDownloadContentFragment());
                fragmentTransaction.commit();
            }
        });
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.contentPanel, new NoticesFragment());
                fragmentTransaction.commit();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("hey", "hey");
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                startActivity(intent);
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    fragmentClass = AboutMessageFragment.class;
                    try {
                        // newInstance needs a public no-argument constructor on
                        // AboutMessageFragment; if it throws, the trace is printed and the
                        // transaction runs with the earlier value of fragment, and anything the
                        // transaction throws is logged by the outer catch.
                        fragment = (Fragment) fragmentClass.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FragmentTransaction fragmentTransaction = HomeFragment.this.fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.contentPanel, fragment);
                    fragmentTransaction.commit();
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        });
        // The adapter starts with an empty list and shows slides only after getBanners fills it.
        adapter = new SliderAdapterExample(getContext(), arrayList);
        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimations.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Slides advance on their own every three seconds once auto cycling starts.
        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds
        sliderView.startAutoCycle();
        // Called last so that the adapter already exists when the answer arrives and
        // notifyDataSetChanged runs on it.
        getBanners();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int navigationBarHeight = getNavigationBarHeight();
            // Usable height plus the hidden part gives the full display height, for example 2208 +
            // 132 = 2340.
            int screenHeight = height + navigationBarHeight;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // The top margin is (1920 - screenHeight) / 7 pixels in integer division: a height of
            // 1600 gives 45, 1920 gives 0, and 2340 gives -60, which pulls the view upward on
            // taller screens.
            layoutParams.setMargins(0, (1920 - screenHeight) / 7, 0, 0);
            binding.view.setLayoutParams(layoutParams);

            Log.e("Screen H", screenHeight + "");
        }

    }


    /**
     * Asks the server for banners only while the fragment is attached and a network is reported;
     * otherwise the slider stays as it is.
     */
    private void getBanners() {
        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                String token = Prefs.with(getActivity()).getString("token", "");
                // The stored token is sent as a bearer header; enqueue returns at once, and
                // Retrofit runs the callbacks below later on the main thread.
                RestClient.getModalApiService().getBanners("Bearer " + token, "application/json").enqueue(new retrofit2.Callback<BannerResponse>() {
                    @Override
                    public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                        // Only a 200 with a body and a non-null success list changes the slides; a
                        // 200 without a body shows an error toast, a 401 ends the session, and
                        // other codes are ignored.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() != null) {
                                    arrayList.clear();
                                    for (int i = 0; i < response.body().getSuccess().size(); i++) {
                                        // The answer replaces the banners already in the list, so
                                        // a view made again on return shows them once.
                                        arrayList.add(new SlideModal(response.body().getSuccess().get(i).getBanner_pic()));
                                    }
                                    // Tells the slider to redraw from the list it shares with this
                                    // fragment.
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Error!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<BannerResponse> call, Throwable t) {
                        // Dismisses any progress shown through GeneralFunctions, then shows a
                        // toast only if the fragment is still attached, because getActivity() is
                        // null after detaching.
                        GeneralFunctions.dismissProgress();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds a Play Store details URI from the host activity's package name; getActivity() must
     * not be null when this runs.
     */
    private Uri getPlayStoreLink() {
        return Uri.parse("market://details?id=" + getActivity().getPackageName());
    }

    /**
     * Calls removeAll on the preferences that hold the token, then starts LoginActivity with
     * fade-in and fade-out animations; the current activity is not finished here.
     */
    public void logout() {
        Prefs.with(getActivity()).removeAll();
        startActivity(new Intent(getActivity(), LoginActivity.class),
                ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        );
    }
}
