/*
 * Shows a file from a URL inside a dialog WebView. The one-argument constructor puts the URL in
 * the arguments, and onViewCreated reads it, sets up the WebView and passes the URL to showdata.
 * showdata chooses how to load the URL from an extension found anywhere in it: office and document
 * types go through the embedded viewer prefix in pre, archives and media load directly, and
 * anything else shows a toast. onResume stretches the dialog window to full width and centres it.
 */
package com.telrezo.smsglobal.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentShowFileDialogBinding;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWorkResponse;
import com.telrezo.smsglobal.utils.GeneralFunctions;

import java.util.List;

public class ShowFileDialogFragment extends DialogFragment {
    private String url;
    private FragmentShowFileDialogBinding binding;
    private List<TeacherWorkResponse.Success.Datum> list;
    /**
     * This is the prefix of the embedded document viewer, and the file URL is appended to it
     * without encoding.
     */
    private String pre = "https://docs.google.com/gview?embedded=true&url=";


    public ShowFileDialogFragment() {
    }

    /**
     * Keeping the URL in the arguments rather than in a field lets the framework recreate the
     * dialog with the no-argument constructor and still find the URL.
     */
    public ShowFileDialogFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    private void showdata(String url) {
        // Only http and https URLs are loaded; any other scheme, a local path included, leaves the
        // WebView blank with no message.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // The checks use contains, so an extension anywhere in the URL matches and the earlier
            // branches win. A URL containing both ".pdf" and ".mp4" goes to the viewer, and
            // ".pptx" is already caught by ".ppt".
            if (url.toString().contains(".pdf")) {
                binding.webview.loadUrl(pre + url);
                Log.e("pdff", pre + url);
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                binding.webview.loadUrl(pre + url);
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                binding.webview.loadUrl(pre + url);
            } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
                binding.webview.loadUrl(url);
            } else if (url.toString().contains(".rtf")) {
                binding.webview.loadUrl(pre + url);
            } else if (url.toString().contains(".mp3") || url.toString().contains(".mp3") || url.toString().contains(".mp4") || url.toString().contains(".gif")
                    || url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png") || url.toString().contains(".txt")
                    || url.toString().contains(".3gp") || url.toString().contains(".mpg") || url.toString().contains(".mpeg") || url.toString().contains(".mpe")
                    || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
                binding.webview.loadUrl(url);
            } else {
                Toast.makeText(getActivity(), "file Not supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_file_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This expects the fragment to be shown as a dialog, and sizing in onResume runs once the
        // dialog window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set, so a dialog built with the
        // no-argument constructor alone fails here.
        url = requireArguments().getString("url");
        String website = "<iframe src='http://docs.google.com/gview?embedded=true&url=" + url + "&embedded=true' width='100%' height='100%' style='border: none;'></iframe>";

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // File access in the WebView is turned off, so only remote content is loaded.
        binding.webview.getSettings().setAllowFileAccess(false);
        binding.ivBack.setOnClickListener(view1 -> {
            dismiss();
        });
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.setSoundEffectsEnabled(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This hides the progress indicator once the page finishes loading.
                GeneralFunctions.dismissProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                GeneralFunctions.showProgress(getActivity());

            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        showdata(url);
    }


}
