// Stand-in for the Maps SDK's map fragment (a renderer is not rebuilt): a support Fragment with a plain
// view; c() gives the map, which keeps its markers and camera so a run can read where it points.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final c map = new c();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }

    public c c() {
        return map;
    }
}
