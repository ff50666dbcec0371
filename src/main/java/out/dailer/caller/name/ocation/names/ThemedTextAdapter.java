package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import out.dailer.caller.name.location.names.R;

/**
 * Drop-down rows are centered on white, and the selected item is padded on the left. Both use the
 * backroundcolor resource for the text.
 */
class ThemedTextAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        // Gravity 17 is CENTER, and the value -1 gives an opaque white background.
        View view2 = super.getDropDownView(position, view, container);
        ((TextView) view2).setGravity(17);
        ((TextView) view2).setBackgroundColor(-1);

        // for drop down text color
        ((TextView) view2).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));

        return view2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View view2 = super.getView(position, view, parent);

        //for Top Text
        ((TextView) view2).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView) view2).setPadding(10, 0, 0, 0);

        return view2;
    }

    ThemedTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
