/*
 * Fills the detail layout from one row map, taken from a shared static list at a shared selected
 * index, then wires the call button. Subclasses override only the hooks row, nameKey and
 * callListener, so the same onCreate serves another list with its own name key and dialer.
 */
package out.dailer.caller.name.ocation.names;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import out.dailer.caller.name.location.names.R;

/**
 * The detail of the tapped recent call: name, number, operator, state and icon, with a call button.
 */
public class Foto_CallActivity extends ActionBarActivity {
	TextView numberView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);
		// The row is read once; a key that the map lacks shows as the text null through
		// String.valueOf.
		HashMap row = row();
		numberView = (TextView) findViewById(R.id.number);
		numberView.setText(String.valueOf(row.get("no")));
		((TextView) findViewById(R.id.name)).setText(String.valueOf(row.get(nameKey())));
		((TextView) findViewById(R.id.operator)).setText(String.valueOf(row.get("operator")));
		((TextView) findViewById(R.id.state)).setText(String.valueOf(row.get("state")));
		// When present, the icon value must be an Integer resource id for the cast below.
		if (row.get("icon") != null) {
			((ImageView) findViewById(R.id.icon)).setImageResource((Integer) row.get("icon"));
		}
		findViewById(R.id.call).setOnClickListener(callListener());
	}

	HashMap row() {
		return (HashMap) Foto_Recent_CallActivity.callLogs.get(Foto_Recent_CallActivity.selectedPosition);
	}

	String nameKey() {
		return "phno";
	}

	View.OnClickListener callListener() {
		return new RecentCallDialClickListener(this);
	}
}
