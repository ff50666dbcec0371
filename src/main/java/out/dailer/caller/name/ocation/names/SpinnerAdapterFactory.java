/*
 * Builds one of three styled spinner adapters over a string array: two centered styles on the
 * app's simple_spinner_item layout and one themed style on the platform's layout of that name.
 * Each adapter keeps a reference to this factory.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

import out.dailer.caller.name.location.names.R;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {
    /**
     * Creates an adapter whose views show centered black text.
     */
    public ArrayAdapter createCenteredAdapter(final String[] data, Context context) {
        return new CenteredTextAdapter(SpinnerAdapterFactory.this, context, R.layout.simple_spinner_item, data);
    }

    public ArrayAdapter createCenteredBlackAdapter(final String[] data, Context context) {
        return new CenteredBlackTextAdapter(SpinnerAdapterFactory.this, context, R.layout.simple_spinner_item, data);
    }

    public ArrayAdapter createThemedAdapter(final String[] data, Context context) {
        // android.R rather than the app's R, so this adapter's rows come from the platform's
        // spinner item.
        return new ThemedTextAdapter(SpinnerAdapterFactory.this, context, android.R.layout.simple_spinner_item, data);
    }
}
