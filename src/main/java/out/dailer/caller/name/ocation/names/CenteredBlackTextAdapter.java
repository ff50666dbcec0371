/*
 * Spinner adapter that restyles each row TextView: the closed selection and the drop-down rows
 * both get centered black text, and only the drop-down rows also get a white background. Both
 * overrides cast the row built by ArrayAdapter to TextView, so the layout ID passed to the
 * constructor must inflate to a TextView, which ArrayAdapter itself also requires.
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
 * Centered black text on white drop-down rows, exactly as in
 * CenteredTextAdapter.
 */
class CenteredBlackTextAdapter extends ArrayAdapter {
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
        // No background is set for the closed view, so it keeps whatever the layout gives it.
        TextView view2 = (TextView) super.getView(position, view, parent);
        view2.setGravity(Gravity.CENTER);
        view2.setTextColor(Color.BLACK);
        return view2;
    }

    CenteredBlackTextAdapter(SpinnerAdapterFactory factory, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.factory = factory;
    }
}
