/*
 * Runs when the country search button is clicked. It clears the old result, advances the
 * fragment's mode counter, looks up ISD codes for the trimmed country text, and shows a match or
 * an error.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;

import java.util.Iterator;

class CountrySearchListener implements View.OnClickListener {
    /** Searches the typed country name for its ISD code. */
    final CountryCodeFragment fragment;

    CountrySearchListener(CountryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // mode cycles through 0 to 3. Starting from 3, the first click gives 0, and then 1, 2,
            // 3, 0 follow.
            fragment.mode++;
            if (fragment.mode == 4) {
                fragment.mode = 0;
            }
            String countryName = fragment.countryInput.getText().toString().trim();
            fragment.db = new MobileNumberDatabase(fragment.context);
            // A new database object is built on each click.
            fragment.results = fragment.db.getIsdCodesByCountry(countryName);
            if (fragment.results.size() > 0) {
                Iterator it = fragment.results.iterator();
                // Each match overwrites the same views, so the last match is the one shown.
                while (it.hasNext()) {
                    MobileNumberInfo info = (MobileNumberInfo) it.next();
                    fragment.countryNameView.setText(countryName);
                    // Unlike the city search, no "0" prefix is added here.
                    fragment.isdCodeView.setText(String.valueOf(info.getCode()));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            fragment.showError(true, "Invalid Country name.");
        } catch (Exception e) {
        }
    }
}
