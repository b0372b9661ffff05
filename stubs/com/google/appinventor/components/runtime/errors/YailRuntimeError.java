// Stands in for App Inventor's YailRuntimeError, with only what this project calls.
package com.google.appinventor.components.runtime.errors;

/**
 * An error of the blocks' runtime; its error type titles the error alert.
 */
public class YailRuntimeError extends RuntimeException {
   private final String errorType;

   public YailRuntimeError(String message, String errorType) {
      super(message);
      this.errorType = errorType;
   }

   public String getErrorType() {
      return errorType;
   }
}
