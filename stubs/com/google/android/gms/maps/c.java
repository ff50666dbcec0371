// Stand-in for the Maps SDK's map object (a renderer is not rebuilt): it draws nothing and keeps the
// map type, the markers added and the camera position last moved to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class c {
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraPosition camera;
    private final UiSettings uiSettings = new UiSettings();

    public void a(int type) {
        mapType = type;
    }

    public UiSettings n() {
        return uiSettings;
    }

    public void f() {
        markers.clear();
    }

    public MarkerOptions a(MarkerOptions marker) {
        markers.add(marker);
        return marker;
    }

    public void b(CameraUpdate update) {
        camera = update.position;
    }
}
