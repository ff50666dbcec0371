/*
 * Checks the home screen's buttons, its strip of promoted apps, the exit screen reached by
 * pressing back, and the splash on a later launch. Each test gets its own AppListServer, stopped
 * in tearDown. Its url is set on the home or exit activity before setup, so the app list is
 * fetched from it. Tests that need another data set stop the running server before starting one
 * with a different JSON file.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import applist.AppListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import out.dailer.caller.name.location.names.R;

/** Home navigation, the exit screen and the promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
    /**
     * The other apps the default server lists; home shows three of them and the exit screen all
     * four.
     */
    static final List<String> OTHER_APPS = Arrays.asList("Notes", "Weather", "Torch", "Compass");
    AppListServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppListServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds each cell without a recycled view and reads the text at the given id, in adapter
     * order.
     */
    static List<String> names(GridView grid, int nameId) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Foto_SplashActivity.androidVersion = 3.0; // before 3.2 the settings button opens the app's own screen
        Foto_HomeActivity home = Waits.home();
        int[] buttons = {R.id.contacts, R.id.calllogs, R.id.search, R.id.callblock, R.id.stdcodes, R.id.isdcodes, R.id.setting};
        Class<?>[] screens = {Foto_All_ContactsActivity.class, Foto_Recent_CallActivity.class, Foto_Search_CallActivity.class,
            Foto_Contact_BlockActivity.class, Foto_STDCodeActivity.class, Foto_ISDCodeActivity.class, Foto_SettingActivity.class};
        // Buttons and screens pair by index; each click must start exactly its class.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(home.exitRequested);
    }

    @Test
    public void homeShowsThreeOtherPromotedAppsWithNameAndIcon() throws Exception {
        Foto_HomeActivity home = Waits.home(server.url());
        GridView strip = Waits.until(() -> (GridView) home.findViewById(R.id.link_grid));
        List<String> shown = names(strip, R.id.bottom_name);
        assertEquals(3, shown.size());
        // Three distinct names, all among the four others, so the strip repeats no app.
        assertEquals(3, new HashSet<String>(shown).size());
        assertTrue(OTHER_APPS.containsAll(shown));
        assertEquals(4, home.apps.size());
        ImageView icon = (ImageView) strip.getAdapter().getView(0, null, strip).findViewById(R.id.bottom_icon);
        // Icons load in the background, so the wait ends once a drawable is set.
        Waits.until(() -> icon.getDrawable());
    }

    @Test
    public void withFewerOtherAppsHomeShowsThemAndWithNoneHomeAndExitShowNothing() throws Exception {
        server.stop();
        // With only two other apps on offer, both show although the strip holds three.
        server = new AppListServer("two-apps.json");
        Foto_HomeActivity home = Waits.home(server.url());
        GridView strip = Waits.until(() -> (GridView) home.findViewById(R.id.link_grid));
        assertEquals(new HashSet<String>(Arrays.asList("Notes", "Weather")), new HashSet<String>(names(strip, R.id.bottom_name)));

        server.stop();
        server = new AppListServer("own-app.json");
        // Running background tasks inline makes the fetch finish during setup, so a missing grid
        // means none was built, not that it is still loading.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        assertNull(Waits.home(server.url()).findViewById(R.id.link_grid));
        ActivityController<ExitActivity> exit = Robolectric.buildActivity(ExitActivity.class);
        // The url is set on the unstarted activity so that setup already uses it.
        exit.get().url = server.url();
        assertNull(exit.setup().get().appGrid);
    }

    /**
     * Presses back on home and checks that home finishes and starts ExitActivity. It then builds
     * the exit screen from that intent, with the server's url set before setup.
     */
    ExitActivity exitFromHome() {
        Foto_HomeActivity home = Waits.home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class, exit);
        controller.get().url = server.url();
        return controller.setup().get();
    }

    @Test
    public void backOnHomeOpensTheExitScreenWithTheOtherAppsShuffled() throws Exception {
        ExitActivity exit = exitFromHome();
        GridView grid = Waits.until(() -> exit.appGrid);
        List<String> listed = names(grid, R.id.exit_page_appname);
        // The exit screen lists all four others in shuffled order, so the test finds Torch by name
        // rather than by position.
        assertEquals(new HashSet<String>(OTHER_APPS), new HashSet<String>(listed));
        assertEquals(4, listed.size());

        shadowOf(grid).performItemClick(listed.indexOf("Torch"));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=org.example.torch", store.getDataString());

        // No starts a new home and finishes the exit screen.
        exit.btnNo.performClick();
        assertEquals(Foto_HomeActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesLeavesTheApp() {
        ExitActivity exit = exitFromHome();
        exit.btnYes.performClick();
        assertTrue(exit.isFinishing());
        // Yes finishes the exit screen without starting anything.
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void offlineExitScreenAsksForInternet() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the exit screen shows a dialog and builds no grid.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ExitActivity exit = exitFromHome();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        assertEquals(null, exit.appGrid);
    }

    @Test
    public void laterLaunchReachesHomeWithoutCopyingTheDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The isOlddata2 flag marks the database as already copied; pos is set to "2" so the final
        // check can expect posi to be 1.
        context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOlddata2", true).commit();
        android.content.SharedPreferences settings = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        settings.edit().putString("pos", "2").commit();
        Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class).setup().get();
        Intent next = Waits.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        Waits.until(splash::isFinishing);
        // With the flag set, the splash skips the copy, so no database file exists.
        assertFalse(context.getDatabasePath(AssetDatabase.DB_NAME).exists());
        assertEquals(1, settings.getInt("posi", 0));
    }
}
