// Stand-in for FlutterBoost 1.x's FlutterFragment (no Flutter engine here): an androidx Fragment
// that shows which Flutter page (url) would be there.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    public static final String EXTRA_URL = "url";

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(EXTRA_URL);
    }

    /**
     * Only a text naming the url is shown, where FlutterBoost's fragment renders that Flutter page
     * in a Flutter view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("Flutter页面：" + getUrl());
        return view;
    }

    public static class NewEngineFragmentBuilder {
        private String url;

        public NewEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_URL, url);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
