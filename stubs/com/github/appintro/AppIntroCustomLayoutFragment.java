// Stand-in for AppIntro's com.github.appintro.AppIntroCustomLayoutFragment (com.github.appintro is not served by
// the registry, and the served com.github.paolorotolo:appintro 4.1.0 needs the old support library): a slide that
// shows the given layout.
package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AppIntroCustomLayoutFragment extends Fragment {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    public static AppIntroCustomLayoutFragment newInstance(int layoutResId) {
        AppIntroCustomLayoutFragment fragment = new AppIntroCustomLayoutFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false);
    }
}
