/*
 * Caches a row's icon and name views for ExitAppAdapter.
 */
package out.dailer.caller.name.ocation.names;

import android.widget.ImageView;
import android.widget.TextView;

class ExitViewHolder {
	ImageView icon;
	TextView name;

	ExitViewHolder(){
		super();
	}
}
