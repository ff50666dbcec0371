// Stand-in for appcompat v7's ActionBarActivity (the library is not served): a support FragmentActivity
// whose action bar is the platform's own, reached through getActionBar().
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Has no getSupportActionBar, unlike appcompat's ActionBarActivity.
 */
public class ActionBarActivity extends FragmentActivity {
}
