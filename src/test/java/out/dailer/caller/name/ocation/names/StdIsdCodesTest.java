/*
 * Drives the STD-code and ISD-code screens under Robolectric as a user would. Each test opens the
 * home screen, clicks through to a code screen, takes that screen's two pager pages by tag and
 * types queries into them. ask is the single query path: it enters text, clicks the page's button
 * and reads either the input's error or the result view. The first two tests copy the bundled
 * database directly, while the third runs the splash screen and waits for it to hand over, so it
 * sees what first launch imports.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import out.dailer.caller.name.location.names.R;

/** The STD and ISD code screens, and the STD codes imported from the spreadsheet. */
@RunWith(RobolectricTestRunner.class)
public class StdIsdCodesTest {

    /**
     * Clears the error first, so an error left by the previous query is not read as this query's
     * answer. When an error is set it wins over the result text, so "Atlantis" returns "Invalid
     * City name." rather than the old code.
     */
    static String ask(AutoCompleteTextView input, View button, TextView shown, String query) {
        input.setError(null);
        input.setText(query);
        button.performClick();
        return input.getError() != null ? input.getError().toString() : shown.getText().toString();
    }

    @Test
    public void stdCodesByCityAndByCode() {
        Waits.installDatabase();
        Foto_HomeActivity home = Waits.home();
        Foto_STDCodeActivity screen = Waits.open(home, home.findViewById(R.id.stdcodes), Foto_STDCodeActivity.class);
        CityCodeFragment byCity = Waits.page(screen, 0);
        StdCodeFragment byCode = Waits.page(screen, 1);
        assertEquals("Find by City", ((android.support.v4.view.ViewPager) screen.findViewById(R.id.pager)).getAdapter().getPageTitle(0));

        // The bundled database alone gives ten city suggestions, while the third test expects 15
        // after the first-launch import.
        assertEquals(10, byCity.cityInput.getAdapter().getCount());
        assertEquals("011", ask(byCity.cityInput, byCity.submitButton, byCity.stdCodeView, "delhi"));
        assertEquals(View.VISIBLE, byCity.resultLayout.getVisibility());
        assertEquals("Invalid City name.", ask(byCity.cityInput, byCity.submitButton, byCity.stdCodeView, "Atlantis"));
        assertEquals(View.GONE, byCity.resultLayout.getVisibility());

        assertEquals("Mumbai", ask(byCode.stdCodeInput, byCode.searchButton, byCode.cityNameView, "22"));
        // A lone space is expected to count as empty input, not as an invalid code.
        assertEquals("Enter any STD code.", ask(byCode.stdCodeInput, byCode.searchButton, byCode.cityNameView, " "));
        assertEquals("Invalid STD code.", ask(byCode.stdCodeInput, byCode.searchButton, byCode.cityNameView, "999"));
    }

    @Test
    public void isdCodesByCountryAndByCode() {
        Waits.installDatabase();
        Foto_HomeActivity home = Waits.home();
        Foto_ISDCodeActivity screen = Waits.open(home, home.findViewById(R.id.isdcodes), Foto_ISDCodeActivity.class);
        CountryCodeFragment byCountry = Waits.page(screen, 0);
        IsdCodeFragment byCode = Waits.page(screen, 1);

        assertEquals("91", ask(byCountry.countryInput, byCountry.searchButton, byCountry.isdCodeView, "INDIA"));
        assertEquals("Invalid Country name.", ask(byCountry.countryInput, byCountry.searchButton, byCountry.isdCodeView, "Atlantis"));

        // This page shows its matches in a list, so a detached TextView that nothing writes to
        // lets ask return "" unless an error is set.
        TextView none = new TextView(screen);
        assertEquals("", ask(byCode.isdCodeInput, byCode.searchButton, none, "1"));
        ListView list = byCode.resultList;
        // Code 1 is expected to match two rows, USA first and then Canada.
        assertEquals(2, list.getAdapter().getCount());
        View usa = list.getAdapter().getView(0, null, list);
        assertEquals("USA", ((TextView) usa.findViewById(R.id.tv1)).getText().toString());
        assertEquals("1", ((TextView) usa.findViewById(R.id.tv2)).getText().toString());
        assertEquals("Canada", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv1)).getText().toString());
        assertEquals("Enter any ISD code.", ask(byCode.isdCodeInput, byCode.searchButton, none, ""));
        assertEquals("Invalid ISD code.", ask(byCode.isdCodeInput, byCode.searchButton, none, "999"));
        assertEquals(View.GONE, byCode.resultLayout.getVisibility());
    }

    @Test
    public void firstLaunchImportsTheSpreadsheetCities() throws Exception {
        Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class).setup().get();
        // Both waits let the splash screen finish its first-launch work before the home screen is
        // opened.
        Waits.until(() -> shadowOf(splash).getNextStartedActivity());
        Waits.until(splash::isFinishing);
        Foto_HomeActivity home = Waits.home();
        Foto_STDCodeActivity screen = Waits.open(home, home.findViewById(R.id.stdcodes), Foto_STDCodeActivity.class);
        CityCodeFragment byCity = Waits.page(screen, 0);
        assertEquals(15, byCity.cityInput.getAdapter().getCount());
        assertEquals("0712", ask(byCity.cityInput, byCity.submitButton, byCity.stdCodeView, "Nagpur"));
    }
}
