/*
 * Shows a screen where the user types an ISD code, with autocomplete suggestions drawn from
 * MobileNumberDatabase, and a search button handled by IsdSearchClickListener. onCreateView binds
 * the views, loads the suggestions and wires the button. The listener then reads and writes this
 * fragment's package-visible fields directly, including database, results, resultRows and
 * searchCount. showError sets red text on the input as its error message.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import out.dailer.caller.name.location.names.R;

public class IsdCodeFragment extends Fragment {

    /**
     * Map keys for result rows. IsdSearchClickListener and CountryListAdapter use the same
     * literals, so all three must stay equal.
     */
    private static final String KEY_COUNTRY = "country";

    private static final String KEY_ISD_CODE = "isdcodeval";
    AutoCompleteTextView isdCodeInput;

    /**
     * Shared with CountryListAdapter, whose getView reads this list by position.
     */
    ArrayList resultRows;

    RelativeLayout resultLayout;
    Button searchButton;
    /**
     * Starts at 3 in the constructor and goes up by one on each search click.
     */
    int searchCount;
    ListView resultList;
    String[] isdCodes;
    String[] countryNames;
    TextView hintView;
    TextView messageView;
    List results;
    MobileNumberDatabase database;
    Context context;
    int listPosition;

    public IsdCodeFragment(){
        resultRows = new ArrayList();
        searchCount = 3;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept for the database and the adapters built later by the
        // listener.
        context = getActivity().getApplicationContext();
        View view = layoutInflater.inflate(R.layout.foto_isdcode_fragment, container, false);
        try {
            searchButton = (Button) view.findViewById(R.id.search);
            resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout2);
            isdCodeInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvIsdCode);
            resultList = (ListView) view.findViewById(R.id.isd_list);
        } catch (Exception ex) {

        }
        try {
            database = new MobileNumberDatabase(context);
            // The autocomplete suggestions are what the database returns; if it throws, the array
            // is left empty.
            countryNames = database.getAllIsdCodes();

        } catch (Exception e) {
            countryNames = new String[0];
        }

        // Suggestions come only from countryNames, so after a database failure the input offers
        // none.
        isdCodeInput.setAdapter(new ArrayAdapter(context, R.layout.single_item, this.countryNames));

        searchButton.setOnClickListener(new IsdSearchClickListener(this));

        return view;
    }

    protected void showError(boolean error, String error_type){
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error_type);
            // The span runs from 0 to the message length, so the whole message is red.
            ssbuilder.setSpan(fgcspan, 0, error_type.length(), 0);
            // With error false the span is built but nothing is set, and any error already on the
            // input stays.
            if(error) {
                isdCodeInput.setError(ssbuilder);
            }

        }catch (Exception ex){

        }
    }
}
