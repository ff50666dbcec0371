/*
 * Spinner adapter that colours its row text with the app's R.color.backroundcolor resource,
 * looking the colour up each time a row is drawn. Drop-down rows are also centered on a white
 * background, while the closed selection keeps its layout's gravity and gets a left padding of 10.
 * Rows come from whichever layout ID the constructor receives, which must inflate to a TextView
 * for the casts to hold.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import out.dailer.caller.name.location.names.R;

class ThemedTextAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        // super inflates a new row or reuses the one passed in, so gravity, background and colour
        // are set on every call.
        TextView view2 = (TextView) super.getDropDownView(position, view, container);
        view2.setGravity(Gravity.CENTER);
        view2.setBackgroundColor(Color.WHITE);

        // for drop down text color
        view2.setTextColor(getContext().getResources().getColor(R.color.backroundcolor));

        return view2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView view2 = (TextView) super.getView(position, view, parent);

        //for Top Text
        view2.setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        // setPadding takes pixels and replaces all four sides, so any top, right or bottom padding
        // from the layout becomes 0.
        view2.setPadding(10, 0, 0, 0);

        return view2;
    }

    ThemedTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
