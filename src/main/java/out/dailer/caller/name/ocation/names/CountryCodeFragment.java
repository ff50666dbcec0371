/*
 * Fragment for looking up ISD codes by country name. It binds its views, fills an autocomplete
 * field with every country name from MobileNumberDatabase, and attaches a CountrySearchListener.
 * That listener reads and writes this fragment's package fields and calls showError on a miss.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import out.dailer.caller.name.location.names.R;

public class CountryCodeFragment extends Fragment {
    private static final String ISD_KEY = "isdcodeval";
    private static final String COUNTRY_KEY = "country";
    AutoCompleteTextView countryInput;
    /**
     * Set by CountrySearchListener to the rows found for the typed country.
     */
    List results;
    Context context;
    String[] countries;
    TextView countryNameView;
    MobileNumberDatabase db;
    Button searchButton;
    TextView isdCodeView;
    RelativeLayout resultLayout;
    String[] isdCodes;
    ArrayList items = new ArrayList();
    /**
     * CountrySearchListener advances this on each click.
     */
    int mode = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept so that the listener can build its own database from it.
        context = getActivity().getApplicationContext();
        View countryRootView = inflater.inflate(R.layout.foto_countrycode_fragment, container, false);
        try {
            searchButton = (Button) countryRootView.findViewById(R.id.search);
            resultLayout = (RelativeLayout) countryRootView.findViewById(R.id.rellayout1);
            countryNameView = (TextView) countryRootView.findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) countryRootView.findViewById(R.id.isdcodeval);
            countryInput = (AutoCompleteTextView) countryRootView.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception e) {
        }
        try {
            // On failure countries is left empty and nothing is shown to the user.
            db = new MobileNumberDatabase(context);
            countries = db.getAllCountryNames();
        } catch (Exception e) {
            countries = new String[0];
        }
        // If the lookup failed, the array is empty and the field offers no suggestions.
        countryInput.setAdapter(new ArrayAdapter(context, R.layout.single_item, countries));
        // This is wired after the view lookups, because the listener reads those views.
        searchButton.setOnClickListener(new CountrySearchListener(this));
        return countryRootView;
    }

    /**
     * Puts the message, coloured red across its whole length, on the country field as its error.
     * This happens only when state is true.
     */
    protected void showError(boolean state, String error_text) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error_text);
            ssbuilder.setSpan(fgcspan, 0, error_text.length(), 0);
            if (state) {
                this.countryInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }

}
