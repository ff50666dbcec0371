/*
 * Caches one list row's two TextViews, so CountryListAdapter skips findViewById when it recycles a
 * row.
 */
package out.dailer.caller.name.ocation.names;

import android.widget.TextView;

class ViewHolder {

    final CountryListAdapter adapter;

    TextView countryView;
    TextView isdView ;

    ViewHolder( CountryListAdapter adapter) {
        this.adapter=adapter;
    }

}
