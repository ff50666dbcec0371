/*
 * Launches the splash with the launcher's main intent on a fresh install and follows the intent it
 * starts into the home activity. It checks that the splash finishes, the database file now exists
 * and the home window holds seven buttons. Home is built from the splash's own intent, with its
 * url pointing at a local AppListServer that the finally block stops even when an assertion fails.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import applist.AppListServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The start: a fresh install launched as the launcher does, from the splash to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Walks the view tree depth first and adds each Button's text; a Button that is also a
     * ViewGroup is counted, then searched.
     */
    static List<String> buttonWords(View view, List<String> words) {
        if (view instanceof Button) {
            words.add(((Button) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttonWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
        return words;
    }

    @Test
    public void freshInstallReachesHome() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Foto_SplashActivity.class.getName());
        Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class, launch).setup().get();
        // The splash starts home only after its background work, so the intent is polled for.
        Intent next = Waits.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Waits.until(splash::isFinishing));
        assertTrue(splash.getDatabasePath(AssetDatabase.DB_NAME).exists());

        AppListServer server = new AppListServer();
        try {
            ActivityController<Foto_HomeActivity> controller = Robolectric.buildActivity(Foto_HomeActivity.class, next);
            controller.get().url = server.url();
            Foto_HomeActivity home = controller.setup().get();
            // Waiting for the promoted-app grid lets the home layout finish before its buttons are
            // counted.
            Waits.until(() -> home.findViewById(out.dailer.caller.name.location.names.R.id.link_grid));
            List<String> words = buttonWords(home.getWindow().getDecorView(), new ArrayList<String>());
            System.out.println("Home screen reached; its buttons: " + words);
            // Seven Button views are expected anywhere in the window.
            assertEquals(7, words.size());
        } finally {
            server.stop();
        }
    }
}
