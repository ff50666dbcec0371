package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Runs the main looper until a background task's answer is there; opens screens as the app does. */
final class Waits {
    /**
     * Idles the main looper each round so results posted from background threads are delivered. A
     * value counts only if it is not null and not FALSE, so until(() -> true) idles once and
     * returns.
     */
    static <T> T until(Callable<T> answer) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The pause gives background threads time to finish.
            Thread.sleep(20);
        }
        // fail throws, so the return below is never reached.
        fail("nothing came within 15 seconds");
        return null;
    }

    /** The bundled database, copied as the first launch copies it. */
    static Context installDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        new AssetDatabase(context).copyDatabase();
        return context;
    }

    /** The home screen, its promoted-apps strip pointed nowhere. */
    static Foto_HomeActivity home() {
        // An empty address means the strip loads nothing.
        return home("");
    }

    /** The home screen, its promoted-apps strip loaded from the given app-list address. */
    static Foto_HomeActivity home(String url) {
        org.robolectric.android.controller.ActivityController<Foto_HomeActivity> controller = Robolectric.buildActivity(Foto_HomeActivity.class);
        // The url must be set before setup, because setup runs onCreate.
        controller.get().url = url;
        return controller.setup().get();
    }

    /** A page of a screen's pager, as the pager adapter tags it. */
    @SuppressWarnings("unchecked")
    static <T> T page(android.support.v4.app.FragmentActivity screen, int position) {
        // The tag FragmentPagerAdapter gives a page: "android:switcher:" + pager id + ":" +
        // position. It is found only once the pager has made that page.
        return (T) screen.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + out.dailer.caller.name.location.names.R.id.pager + ":" + position);
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    static View row(android.widget.ListView list, int position) {
        // A fresh row is built each time, with no view to reuse.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A phone-state broadcast of a ringing call from the number, delivered as the system delivers it.
     * Returns once the incoming receiver's toast thread, if the call started one, has shown its toast
     * and ended: it shows the toast before each pause, and ending its first pause ends it. So no show
     * of it comes later, while a test reads the host's list of shown toasts, a list not safe for two threads.
     */
    static void ring(Context context, String number) throws Exception {
        Intent ringing = new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(android.telephony.TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        context.sendBroadcast(ringing);
        // Lets the broadcast reach its receivers before their threads are looked up.
        until(() -> true);
        for (android.content.BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(ringing)) {
            Thread toastThread = receiver instanceof IncomingCallReceiver ? ((IncomingCallReceiver) receiver).thread : null;
            if (toastThread != null) {
                // The interrupt ends the thread's pause, and join waits until the thread has
                // finished.
                toastThread.interrupt();
                toastThread.join();
            }
        }
    }

    /** Clicks a view of a screen and opens the screen that the click started, as the system would. */
    static <T extends android.app.Activity> T open(android.app.Activity from, View clicked, Class<T> expected) {
        clicked.performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        // fail throws, so a null or wrong intent never reaches buildActivity.
        if (started == null || !started.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(expected, started).setup().get();
    }
}
