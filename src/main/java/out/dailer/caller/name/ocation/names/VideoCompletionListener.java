/*
 * Video listener holding a PreferenceClass reference. Its completion callback has an empty body,
 * so a finished video changes nothing here.
 */
package out.dailer.caller.name.ocation.names;

import com.startapp.android.publish.video.VideoListener;

class VideoCompletionListener implements VideoListener {
   final PreferenceClass preferences;

   VideoCompletionListener(PreferenceClass preferences) {
      this.preferences = preferences;
   }

   public void onVideoCompleted() {
      
   }
}
