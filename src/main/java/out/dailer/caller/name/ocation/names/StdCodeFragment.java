package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

import out.dailer.caller.name.location.names.R;

public class StdCodeFragment extends Fragment {

    /** AutoCompleteTextView field for entering a STD Code to autocomplete. */
    AutoCompleteTextView stdCodeInput;

    /** Button to start the STD code search. */
    Button searchButton;

    /** The layout that contains results. */
    RelativeLayout resultLayout;

    /** The TextView that displays the city name. */
    TextView cityNameView;

    /** The TextView that displays the std code. */
    TextView stdCodeView;

    /**
     * No code shown here assigns or reads this field.
     */
    SharedPreferences prefs;

    /**
     * A list of all STD Codes from the data source.  Used to populate the autocomplete field.
     */
    String[] stdCodes;

    /** The database used to look up STD codes. */
    MobileNumberDatabase lookup;

    /**
     * Tracks how many times the user has pressed "search."
     */
    int clickCount = 3;

    public Context appContext;
    List matches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getActivity() supplies the Context, and its application context is passed to the database and the
        // adapter.
        appContext=getActivity().getApplicationContext();

        View stdcode = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);

        // Any failure while finding the views is swallowed, which leaves the fields null.
        try {
            searchButton = (Button) stdcode.findViewById(R.id.search1);
            resultLayout = (RelativeLayout) stdcode.findViewById(R.id.rellayout2);
            cityNameView = (TextView) stdcode.findViewById(R.id.cityname1Val);
            stdCodeView = (TextView) stdcode.findViewById(R.id.stdcode1Val);
            stdCodeInput = (AutoCompleteTextView) stdcode.findViewById(R.id.autoCompleteTvStdCode);
        }catch (Exception e){}

        // If opening the database or loading the codes fails, stdCodes is left empty and the
        // adapter gets no suggestions.
        try {
            lookup = new MobileNumberDatabase(appContext);
            stdCodes = lookup.getAllStdCodeValues();

        }catch (Exception e){ stdCodes = new String[0]; }

        // The suggestions are every STD code, shown with the single_item row layout.
        stdCodeInput.setAdapter(new ArrayAdapter<String>(appContext, R.layout.single_item, stdCodes));
        searchButton.setOnClickListener(new StdCodeClickListener(this));

        return stdcode;
    }


    /**
     * The red span covers the whole message, for example 0 to 19 for "Enter any STD code.". The
     * error is set only when showError is true.
     */
    protected void showError(boolean showError, String errorMessage) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(errorMessage);
            ssbuilder.setSpan(fgcspan, 0, errorMessage.length(), 0);
            if (showError) {
                stdCodeInput.setError(ssbuilder);
            }
        }catch (Exception e){ }
    }

}
