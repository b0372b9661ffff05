// Stands in for App Inventor's RetValManager, with only what this project calls.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
   /**
    * The errors that the Companion's blocks editor would collect.
    */
   private static final List<String> errors = new ArrayList<>();

   public static void sendError(String error) {
      // Only collected here; App Inventor's RetValManager queues it for the blocks editor.
      errors.add(error);
   }
}
