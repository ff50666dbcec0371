/*
 * Robolectric tests send incoming and outgoing call broadcasts and check the caller-info toast's
 * text lines, operator icon, gravity and duration, and which numbers show no toast or a not-found
 * one. A fake phone provider holds one contact, Asha, so her number shows her name while others
 * show the number itself. The last two tests change settings through each settings screen and
 * check that both receivers obey them.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import out.dailer.caller.name.location.names.R;

/** Caller-info toasts on incoming and outgoing calls, and the two settings screens. */
@RunWith(RobolectricTestRunner.class)
public class CallerInfoToastTest {
    Context context;

    @Before
    public void setUp() {
        context = Waits.installDatabase();
        FakePhoneProvider.reset();
        FakePhoneProvider.contacts.add(new String[] {"Asha", "9810012345"});
        Robolectric.setupContentProvider(FakePhoneProvider.class, "com.android.contacts");
    }

    static void dial(Context context, String number) throws Exception {
        // Waits.until with an always-true condition is the settle step after the broadcast, as it
        // is after changing settings.
        context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        Waits.until(() -> true);
    }

    /** The caller-info toast whose text holds the given words, or null when none was shown. */
    static Toast infoToast(String words) {
        // Scans every toast the application has shown, so a matching toast from earlier in the
        // same test is found too.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The words must equal the layout's child 1 text exactly, including the leading space
            // on each line.
            if (toast.getView() instanceof LinearLayout
                    && ((TextView) ((LinearLayout) toast.getView()).getChildAt(1)).getText().toString().equals(words)) {
                return toast;
            }
        }
        return null;
    }

    static Toast waitForToast(String words) throws Exception {
        return Waits.until(() -> infoToast(words));
    }

    static int icon(Toast toast) {
        // Reads which drawable resource the icon was created from, to compare with the operator's
        // drawable id.
        return shadowOf(((ImageView) ((LinearLayout) toast.getView()).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    // The host keeps one instance of each manifest receiver, where the system makes one a broadcast:
    // each test rings with the receiver state that its case needs.
    @Test
    public void incomingCallShowsContactNameOperatorStateAndIcon() throws Exception {
        Waits.ring(context, "9810012345");
        // With no settings changed, the toast sits at the top, filling the width.
        Toast asha = waitForToast(" Asha\n Airtel\n Delhi");
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, asha.getGravity());
        assertEquals(R.drawable.airtel, icon(asha));
    }

    @Test
    public void incomingCallWithoutContactShowsTheNumber() throws Exception {
        Waits.ring(context, "+14155550123");
        assertEquals(R.drawable.invalid, icon(waitForToast(" +14155550123\n USA\n California")));
    }

    @Test
    public void incomingPakistaniNumbersGoByTheirFirstTwoDigits() throws Exception {
        // The two numbers differ only in the two digits after 92, 30 versus 33, and that alone
        // picks Mobilink or Ufone; the plus sign makes no difference.
        Waits.ring(context, "+923012345678");
        assertEquals(R.drawable.moblink, icon(waitForToast(" +923012345678\n Mobilink\n Pakistan")));
        Waits.ring(context, "923312345678");
        assertEquals(R.drawable.ufone, icon(waitForToast(" 923312345678\n Ufone\n Pakistan")));
    }

    @Test
    public void incomingCallSkipsServiceCodesAndSpacedNumbersAndTellsUnknownOnes() throws Exception {
        Waits.ring(context, "*98100#");
        Waits.ring(context, "98100 12345");
        // Neither call produced Number not found, and the spaced number gave no info toast; only
        // the plain unknown number below does.
        assertFalse(ShadowToast.showedToast("Number not found"));
        assertNull(infoToast(" 98100 12345\n Airtel\n Delhi"));
        Waits.ring(context, "5551234567");
        assertTrue(ShadowToast.showedToast("Number not found"));
    }

    @Test
    public void tenDigitNumbersStartingWith91Or92AreNotTakenForCountryCodes() throws Exception {
        Waits.ring(context, "9198100123");
        Waits.ring(context, "9230012345");
        dial(context, "9198100123");
        dial(context, "9230012345");
        assertNull(infoToast(" 9198100123\n Airtel\n Delhi"));
        assertNull(infoToast(" 9230012345\n Mobilink\n Pakistan"));
        // Four calls gave four toasts, yet neither info text appears and at least one was Number
        // not found.
        assertEquals(4, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Number not found"));
    }

    @Test
    public void outgoingCallShowsTheSameToast() throws Exception {
        // The leading 0 still resolves to Vodafone Kolkata.
        dial(context, "09830012345");
        Toast toast = waitForToast(" 09830012345\n Vodafone\n Kolkata");
        assertEquals(R.drawable.vodafone, icon(toast));
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void settingsScreenSwitchesAndPositionReachBothReceivers() throws Exception {
        Foto_SplashActivity.androidVersion = 3.0; // before 3.2 the settings button opens this screen
        Foto_HomeActivity home = Waits.home();
        Foto_SettingActivity settings = Waits.open(home, home.findViewById(R.id.setting), Foto_SettingActivity.class);
        assertTrue(settings.incomingSwitch.isChecked());
        // Turning incoming off and picking position 2 are both saved and must show again on a
        // freshly opened screen.
        settings.incomingSwitch.performClick();
        settings.spinnerK.setSelection(2);
        Waits.until(() -> true);

        Foto_SettingActivity again = Waits.open(home, home.findViewById(R.id.setting), Foto_SettingActivity.class);
        assertFalse(again.incomingSwitch.isChecked());
        assertTrue(again.outgoingSwitch.isChecked());
        assertEquals(2, again.spinnerK.getSelectedItemPosition());

        Waits.ring(context, "9811012345");
        dial(context, "9820012345");
        // Position 2 places the toast at the bottom; the incoming call rung just before shows
        // nothing because that switch is off.
        Toast out = waitForToast(" 9820012345\n Vodafone\n Mumbai");
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, out.getGravity());
        assertNull(infoToast(" 9811012345\n Vodafone\n Delhi"));

        // With outgoing off as well, a dialed number shows no toast.
        again.outgoingSwitch.performClick();
        dial(context, "9822012345");
        assertNull(infoToast(" 9822012345\n Idea\n Maharashtra"));
    }

    @Test
    public void preferenceScreenSettingsReachBothReceivers() throws Exception {
        // At 5.0 the settings button opens the preference screen; the finally block resets the
        // shared static version.
        Foto_SplashActivity.androidVersion = 5.0;
        try {
            Foto_HomeActivity home = Waits.home();
            PreferenceClass settings = Waits.open(home, home.findViewById(R.id.setting), PreferenceClass.class);
            ((CheckBoxPreference) settings.findPreference("outChecked")).setChecked(false);
            ((ListPreference) settings.findPreference("pos")).setValue("1");

            dial(context, "9820012345");
            Waits.ring(context, "9822012345");
            Toast in = waitForToast(" 9822012345\n Idea\n Maharashtra");
            // List value 1 gives centered placement, and the outgoing dial showed nothing because
            // outChecked was set false.
            assertEquals(Gravity.CENTER | Gravity.FILL_HORIZONTAL, in.getGravity());
            assertNull(infoToast(" 9820012345\n Vodafone\n Mumbai"));
        } finally {
            Foto_SplashActivity.androidVersion = 0;
        }
    }
}
