/*
 * Records the position of a long-pressed recent-call row in the shared static field.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener implements AdapterView.OnItemLongClickListener
{
final Foto_Recent_CallActivity activity;
RecentCallLongClickListener(Foto_Recent_CallActivity activity)
{
	this.activity=activity;
}
public boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
	Foto_Recent_CallActivity.selectedPosition=position;	
	// Returning false leaves the long press unconsumed, so the list still handles it in the usual
	// way.
	return false;
}
}
