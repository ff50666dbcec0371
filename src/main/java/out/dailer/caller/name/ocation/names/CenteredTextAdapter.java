/*
 * ArrayAdapter whose TextView rows show centered black text, with a white background added only to
 * the drop-down list. super builds a new row or reuses the one passed in, and the two overrides
 * restyle it on every call, so reused rows end up looking the same as new ones.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Centered black text; the drop-down rows are on white.
 */
class CenteredTextAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        TextView view2 = (TextView) super.getDropDownView(position, view, container);
        view2.setGravity(Gravity.CENTER);
        view2.setBackgroundColor(Color.WHITE);
        view2.setTextColor(Color.BLACK);
        return view2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The selected-item view skips the white background and keeps the one from its layout.
        TextView view2 = (TextView) super.getView(position, view, parent);
        view2.setGravity(Gravity.CENTER);
        view2.setTextColor(Color.BLACK);
        return view2;
    }

    CenteredTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
