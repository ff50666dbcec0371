package out.dailer.caller.name.ocation.names;

import android.os.Handler;
import android.os.Message;

/**
 * Handles only what == 0; all other messages are ignored.
 */
class UpdateHandler extends Handler {
    /** Adds the link layout once link apps are available. */
    final Foto_HomeActivity activity;

    UpdateHandler(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // With no other app linkApps is unset or empty and no layout is added.
                if (activity.linkApps != null && activity.linkApps.size() > 0) {
                    activity.addLinkLayout(activity.linkApps);
                    break;
                }
                break;
        }
    }
}
