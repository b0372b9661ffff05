// Stands in for Kawa's kawa.lang.Promise, with only what this project calls.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A value computed by its thunk when first forced, then kept.
 */
public class Promise {
   private Procedure thunk;
   private Object value;

   public Promise(Procedure thunk) {
      this.thunk = thunk;
   }

   public Object force() throws Throwable {
      if (thunk != null) {
         value = thunk.apply0();
         thunk = null;
      }
      return value;
   }
}
