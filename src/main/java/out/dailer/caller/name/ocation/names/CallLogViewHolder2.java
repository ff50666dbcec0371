package out.dailer.caller.name.ocation.names;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row views for CallLogAdapter2 so they are found once per recycled view.
 */
class CallLogViewHolder2 {
	final CallLogAdapter2 outerAdapter;
	ImageView icon;
	ImageView iconView;
	TextView nameView;
	TextView noView;
	TextView numberView;
	TextView operatorView;
	TextView stateView;

	CallLogViewHolder2(CallLogAdapter2 adapter) {
		outerAdapter = adapter;
	}
}
