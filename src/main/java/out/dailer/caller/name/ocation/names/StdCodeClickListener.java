/*
 * Search-button handler for StdCodeFragment: it hides the previous result, trims the typed STD
 * code, asks a newly built MobileNumberDatabase for the cities with that code and, if any come
 * back, shows a city name and the code in the result layout; otherwise it sets an error on the
 * input field. It reads and writes the fragment's fields directly, so onCreateView must have bound
 * the views before the first click.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;

import java.util.List;

class StdCodeClickListener implements View.OnClickListener {
    final StdCodeFragment fragment;

    StdCodeClickListener(StdCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed, so a failure after the hide leaves the result hidden with no
        // message.
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            fragment.clickCount++;

            String stdCode = fragment.stdCodeInput.getText().toString().trim();

            // Input of only spaces trims to "", giving the error without touching the database.
            if (stdCode.length() <= 0) {
                fragment.showError(true, "Enter any STD code.");
            } else {
                fragment.lookup= new MobileNumberDatabase(fragment.appContext);

                fragment.matches = fragment.lookup.getCitiesByStdCode(stdCode);

                if (fragment.matches.size() > 0) {

                    // Each match overwrites the same two views, so with several matches only the
                    // last city's name stays visible.
                    for (MobileNumberInfo result : (List<MobileNumberInfo>) fragment.matches) {
                        fragment.cityNameView.setText(result.getName());
                        fragment.stdCodeView.setText(stdCode);
                        fragment.resultLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.showError(true, "Invalid STD code.");

                }


            }
        }catch (Exception e){}

    }
}
