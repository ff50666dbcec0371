/*
 * Runs when the city search button is clicked. It hides the previous result, queries STD codes for
 * the trimmed city text, and then either fills the result views or flags the input as invalid.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;

import java.util.Iterator;

class CitySearchListener implements View.OnClickListener {
    /** Searches the typed city name in the local database. */
    final CityCodeFragment fragment;

    CitySearchListener(CityCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resultLayout.setVisibility(View.GONE);
        String cityName = fragment.cityInput.getText().toString().trim();
        // A new database object is created on every click and replaces fragment.db.
        fragment.db = new MobileNumberDatabase(fragment.context);
        fragment.results = fragment.db.getStdCodesByCity(cityName);
        if (fragment.results.size() > 0) {
            Iterator it = fragment.results.iterator();
            // Every match writes to the same two views, so the code of the last match is what
            // stays on screen.
            while (it.hasNext()) {
                MobileNumberInfo info = (MobileNumberInfo) it.next();
                fragment.cityNameView.setText(cityName);
                // A "0" is put in front of the stored int, so code 22 shows as "022".
                fragment.stdCodeView.setText("0" + String.valueOf(info.getCode()));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // This is reached only when no rows match.
        fragment.showError(true, "Invalid City name.");
    }
}
