package com.telrezo.smsglobal.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;

/**
 * Shows a page bundled in the assets. The argument Intent.EXTRA_TEXT names it, for example
 * "nav_about" loads assets/nav_about.html.
 */
public class WebFragment extends Fragment {

    public WebFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        WebView webView = view.findViewById(R.id.webview);
        // Without arguments the WebView stays blank.
        if (getArguments() != null) {
            String name = getArguments().getString(Intent.EXTRA_TEXT);
            webView.loadUrl("file:///android_asset/" + name + ".html");
        }
        return view;
    }
}
