package out.dailer.caller.name.ocation.names;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row views for AllContactsAdapter so they are found once per recycled view.
 */
class AllContactsViewHolder {
	final AllContactsAdapter outerAdapter;
	/**
	 * Each field is bound to one layout id in AllContactsAdapter.getView. icon maps to calltype
	 * and iconView to icon.
	 */
	ImageView icon;
	ImageView iconView;
	TextView nameView;
	TextView noView;
	TextView numberView;
	TextView operatorView;
	TextView stateView;

	AllContactsViewHolder(AllContactsAdapter adapter) {
		outerAdapter = adapter;
	}
}
