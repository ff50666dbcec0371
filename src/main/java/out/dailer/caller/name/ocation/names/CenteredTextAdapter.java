package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Gravity 17 is CENTER, -1 is opaque white and -16777216 is opaque black (0xFF000000).
 */
class CenteredTextAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        // The cast to TextView requires the row layout's root view to be a TextView.
        View view2 = super.getDropDownView(position, view, container);
        ((TextView) view2).setGravity(17);
        ((TextView) view2).setBackgroundColor(-1);
        ((TextView) view2).setTextColor(-16777216);
        return view2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The closed spinner shows centered black text and keeps the layout's own background.
        View view2 = super.getView(position, view, parent);
        ((TextView) view2).setGravity(17);
        ((TextView) view2).setTextColor(-16777216);
        return view2;
    }

    CenteredTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
