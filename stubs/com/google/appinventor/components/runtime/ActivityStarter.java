// Stands in for App Inventor's ActivityStarter, with only what this project calls.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Not visible: starts an Intent of its Action on its DataUri from its form.
 */
public class ActivityStarter implements Component {
   private final Form container;
   private String action;
   private String dataUri;

   public ActivityStarter(Form container) {
      this.container = container;
   }

   public void Action(String action) {
      this.action = action;
   }

   public void DataUri(String dataUri) {
      this.dataUri = dataUri;
   }

   /**
    * Where no app takes the intent, Android's error goes back to the caller as it is.
    */
   public void StartActivity() {
      // App Inventor's ActivityStarter instead catches it and reports it through the form's
      // ErrorOccurred handling.
      container.startActivity(new Intent(action, Uri.parse(dataUri)));
   }
}
