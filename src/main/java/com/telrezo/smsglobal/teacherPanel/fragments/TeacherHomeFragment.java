/*
 * Teacher home screen with an auto-cycling banner slider filled from the banners API and a set of
 * cards. Each card swaps a different fragment into R.id.content and adds a back-stack entry.
 * onViewCreated shifts a top view according to screen height, ties the slider to arrayList through
 * its adapter, starts the banner request and sets the click handlers. Every handler navigates
 * through fm, which is assigned in onResume, so a tap relies on onResume having already run. The
 * about card builds WebFragment by reflection and passes "nav_about" as its EXTRA_TEXT argument.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentTeacherHomeBinding;
import com.telrezo.smsglobal.fragments.WebFragment;
import com.telrezo.smsglobal.models.BannerResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.models.SlideModal;
import com.telrezo.smsglobal.teacherPanel.slideradapter.SliderAdapterExample;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class TeacherHomeFragment extends Fragment {

    /**
     * Only the about handler uses fragment and fragmentClass.
     */
    private Fragment fragment = null;
    private CardView gallery;
    /**
     * Assigned from the activity's support fragment manager in onResume and used by every
     * navigation handler.
     */
    private FragmentManager fm;
    private Class fragmentClass;
    private SliderAdapterExample adapter;

    /**
     * Created once with the fragment instance, not per view, so the list outlives view rebuilds
     * while the slider adapter reads from it directly.
     */
    private ArrayList<SlideModal> arrayList = new ArrayList<>();
    private FragmentTeacherHomeBinding binding;

    public TeacherHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            fm = getActivity().getSupportFragmentManager();
            // The emptiness check comes first so that charAt(0) is only reached on a name with at
            // least one character.
            if (!Prefs.with(getActivity()).getString("name", "").isEmpty()) {
                String modName = "  " + Prefs.with(getActivity()).getString("name", "")
                        .charAt(0) + "  ";
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // getMetrics reports only the area the app may use, so the navigation bar height is
            // added back to get the full display height.
            final int height = dm.heightPixels + getNavigationBarHeight();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Integer division; for example 2340 px gives (1920 - 2340) / 20 = -21, 1280 px gives
            // 640 / 7 = 91, and exactly 1920 gives 0, so taller screens pull the view up and
            // shorter ones push it down.
            int topMargin = height > 1920 ? (1920 - height) / 20 : (1920 - height) / 7;
            params.setMargins(0, topMargin, 0, 0);
            binding.view.setLayoutParams(params);
            Log.e("Screen H", "" + height);
        }
        gallery = view.findViewById(R.id.gallary);
        SliderView imageSlider = view.findViewById(R.id.imSlider);

        adapter = new SliderAdapterExample(getContext() , arrayList);

        imageSlider.setSliderAdapter(adapter);

        // The slider advances by itself every 3 seconds once auto-cycle starts, with a worm
        // indicator and a simple slide transform.
        imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        imageSlider.setScrollTimeInSec(3);
        imageSlider.startAutoCycle();
        // The request starts after the adapter is attached, so the callback's notifyDataSetChanged
        // reaches the slider.
        getBanners();

        binding.markAttendance.setOnClickListener(v -> {
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(R.id.content, new TeacherAttendanceFragment());
            // Each destination has its own back-stack name; pressing back pops the entry and
            // returns to this home screen.
            trans.addToBackStack("markAt");
            trans.commit();
        });

        binding.work.setOnClickListener(v -> {
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(R.id.content, new TeacherWorkListFragment());
            trans.addToBackStack("work");
            trans.commit();
        });

        binding.notice.setOnClickListener(v -> {
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(R.id.content, new TeacherNoticeFragment());
            trans.addToBackStack("notice");
            trans.commit();
        });

        binding.showAttendance.setOnClickListener(v -> {
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(R.id.content, new TeacherShowAttendanceFragment());
            trans.addToBackStack("showAt");
            trans.commit();
        });

        binding.about.setOnClickListener(v -> {
            try
            {
                Bundle bundle = new Bundle();
                // The only argument is the string "nav_about" under the Intent.EXTRA_TEXT key, set
                // as the new fragment's arguments.
                bundle.putString(Intent.EXTRA_TEXT, "nav_about");
                fragmentClass = WebFragment.class;
                try
                {
                    // If creation fails, fragment keeps whatever it held before (null the first
                    // time) and the transaction below still runs, with the outer catch taking any
                    // exception it throws.
                    fragment = (Fragment) fragmentClass.newInstance();
                    fragment.setArguments(bundle);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                FragmentTransaction trans = fm.beginTransaction();
                trans.replace(R.id.content, fragment);
                trans.addToBackStack("about");
                trans.commit();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        });

        // The gallery card is looked up with findViewById and not through the binding, then opens
        // TeacherGalleryFragment in the same way as the other cards.
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction trans = fm.beginTransaction();
                trans.replace(R.id.content, new TeacherGalleryFragment());
                trans.addToBackStack("gallery");
                trans.commit();
            }
        });
    }

    /**
     * Does nothing when offline, with no message shown. The answer replaces what arrayList held,
     * so a new view after coming back from the back stack shows the banners once.
     */
    private void getBanners() {
        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                RestClient.getModalApiService().getBanners("Bearer " +
                                Prefs.with(getActivity()).getString("token", ""),
                        "application/json").enqueue(new Callback<BannerResponse>() {
                    @Override
                    public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                        // A null body shows "Error!", a null success list is ignored with no
                        // message, and status codes other than 200 and 401 do nothing.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() != null) {
                                    arrayList.clear();
                                    for (int i=0; i<response.body().getSuccess().size(); i++){
                                        // Each banner becomes one SlideModal that holds only its
                                        // banner_pic value.
                                        arrayList.add( new SlideModal(response.body().getSuccess().get(i).getBanner_pic()));
                                    }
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
                        GeneralFunctions.dismissProgress();
                        // Failures show a fixed message, not the text of t.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


    /**
     * Gives the gap between the real display height from getRealMetrics and the usable height from
     * getMetrics. For example, real 2340 and usable 2214 give 126, and there is no gap when they
     * are equal. It returns 0 when there is no gap or no activity.
     */
    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
    }
