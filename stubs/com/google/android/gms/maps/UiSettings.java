// Stand-in for the Maps SDK's UI settings (a renderer is not rebuilt): the four switches are only kept.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControls, compass, zoomGestures, rotateGestures;

    public void a(boolean enabled) {
        zoomControls = enabled;
    }

    public void b(boolean enabled) {
        compass = enabled;
    }

    public void h(boolean enabled) {
        zoomGestures = enabled;
    }

    public void f(boolean enabled) {
        rotateGestures = enabled;
    }
}
