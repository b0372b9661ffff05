// Stands in for App Inventor's RuntimeErrorAlert, with only what this project calls.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
   /**
    * Shows an alert with that title and message whose single button, with that text, ends the
    * activity.
    */
   public static void alert(Object activity, String message, String title, String buttonText) {
      Activity screen = (Activity) activity;
      new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
            .setNeutralButton(buttonText, (dialog, which) -> screen.finish()).show();
   }
}
