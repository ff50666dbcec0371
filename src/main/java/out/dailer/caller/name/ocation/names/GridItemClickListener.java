/*
 * Maps a tapped grid position to an app in the list given at construction and opens its store
 * details page, with the package as the id parameter.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app; CallerData's country code holds its package.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final ExitActivity outerActivity;
	private final ArrayList apps;

	GridItemClickListener(ExitActivity activity, ArrayList list) {
		outerActivity = activity;
		apps = list;
	}

	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// The position indexes the list directly, so the list must be in the same order as the
		// grid's adapter.
		String pkg = ((CallerData) apps.get(position)).getCountryCode();
		outerActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
	}
}
