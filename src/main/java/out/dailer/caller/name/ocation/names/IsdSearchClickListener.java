/*
 * Handles the search button. It first clears the previous results, then looks up countries for the
 * typed ISD code, and either lists them or sets an error on the input.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

class IsdSearchClickListener implements View.OnClickListener {
    final IsdCodeFragment fragment;

    IsdSearchClickListener (IsdCodeFragment isdCodeFragment) {
        this.fragment = isdCodeFragment;
    }

    public void onClick(View view) {
        try {
            this.fragment.searchCount++;
            // Hiding the layout and clearing the rows first means a blank, invalid or failing
            // search shows nothing from the last one.
            this.fragment.resultLayout.setVisibility(View.GONE);
            this.fragment.resultRows.clear();
            String isdcodeval = this.fragment.isdCodeInput.getText().toString().trim();
            // Because of trim, input made only of spaces counts as empty.
            if (isdcodeval.length() <= 0) {
                this.fragment.showError(true, "Enter any ISD code.");
            } else {
                // Each click builds a new MobileNumberDatabase and replaces the fragment's field
                // with it.
                this.fragment.database = new MobileNumberDatabase(this.fragment.context);
                this.fragment.results = this.fragment.database.getCountriesByIsdCode(isdcodeval);
                if (this.fragment.results.size() > 0) {
                    // Each match becomes a map of its country name and the typed code. For
                    // example, typing 44 with two matches gives two rows that both show 44.
                    for (MobileNumberInfo info: (List<MobileNumberInfo>) this.fragment.results) {
                        HashMap map = new HashMap();
                        map.put("country", info.getName());
                        map.put("isdcodeval", isdcodeval);
                        this.fragment.resultRows.add(map);
                        this.fragment.resultLayout.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is set on each search, over the same resultRows list that its
                    // getView reads.
                    this.fragment.resultList.setAdapter(new CountryListAdapter(this.fragment, this.fragment.context, this.fragment.resultRows));
                    return;
                }
                this.fragment.showError(true, "Invalid ISD code.");
            }
        } catch (Exception e) {
            Toast.makeText(this.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

    }
}
