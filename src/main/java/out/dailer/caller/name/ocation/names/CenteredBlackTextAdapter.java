package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Gravity 17 is CENTER, -1 is white and -16777216 is black (0xFF000000), exactly as in
 * CenteredTextAdapter.
 */
class CenteredBlackTextAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        // The row layout's root view must be a TextView, or this cast throws.
        View view2 = super.getDropDownView(position, view, container);
        ((TextView) view2).setGravity(17);
        ((TextView) view2).setBackgroundColor(-1);
        ((TextView) view2).setTextColor(-16777216);
        return view2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only the drop-down rows are given a white background. The closed spinner keeps its own.
        View view2 = super.getView(position, view, parent);
        ((TextView) view2).setGravity(17);
        ((TextView) view2).setTextColor(-16777216);
        return view2;
    }

    CenteredBlackTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
