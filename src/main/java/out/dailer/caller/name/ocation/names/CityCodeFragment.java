/*
 * Fragment for looking up STD codes by city. On creation it binds its views, loads every city name
 * from MobileNumberDatabase into an autocomplete field, and attaches a CitySearchListener. That
 * listener reads and writes this fragment's package fields (db, results, the input and the result
 * views), and reports a bad entry back through showError.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

import out.dailer.caller.name.location.names.R;

public class CityCodeFragment extends Fragment {
    private static final String CITY_KEY = "cityval";
    private static final String ISD_KEY = "isdcodeval";
    AdView adView;
    AutoCompleteTextView cityInput;
    String[] cities;
    TextView cityNameView;
    /**
     * Filled by CitySearchListener with the rows found for the typed city.
     */
    List results;
    public Context context;
    MobileNumberDatabase db;
    int mode = 3;
    Button submitButton;
    TextView stdCodeView;
    RelativeLayout resultLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept because the database and the adapter are both built from
        // it, here and in the listener.
        context = getActivity().getApplicationContext();
        View cityRootView = inflater.inflate(R.layout.foto_citycode_fragment, container, false);
        try {


            submitButton = (Button) cityRootView.findViewById(R.id.submit);
            resultLayout = (RelativeLayout) cityRootView.findViewById(R.id.rellayout1);
            cityNameView = (TextView) cityRootView.findViewById(R.id.citynameVal);
            stdCodeView = (TextView) cityRootView.findViewById(R.id.stdcodeVal);
            cityInput = (AutoCompleteTextView) cityRootView.findViewById(R.id.autoCompleteTvCity);

        } catch (Exception e) {

        }

        // On a database failure a toast is shown and cities is left empty.
        try {
            db = new MobileNumberDatabase(context);
            // These names become the autocomplete suggestions.
            cities = db.getAllCityNames();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
            cities = new String[0];
        }
        // With an empty array after a database failure, the field still works but offers no
        // suggestions.
        cityInput.setAdapter(new ArrayAdapter(context, R.layout.single_item, cities));
        // The listener uses the views found above, so this wiring must come after the lookups.
        submitButton.setOnClickListener(new CitySearchListener(this));
        return cityRootView;
    }

    /**
     * Colours the whole message red and puts it on the city field as its error. For example,
     * showError(false, "x") builds the span but sets nothing.
     */
    protected void showError(boolean state, String error_text) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error_text);
            // The span runs from 0 to the text length, so every character is red.
            ssbuilder.setSpan(fgcspan, 0, error_text.length(), 0);
            if (state) {
                this.cityInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }


}
