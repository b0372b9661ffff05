// Stands in for Kawa's gnu.kawa.reflect.SlotSet, with only what this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
   /**
    * Given an object, a field name and a value, sets that public field to the value.
    */
   public static final Procedure set$Mnfield$Ex = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         // Only a public field is set here; Kawa also falls back on a setter method.
         args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
         return Values.empty;
      }
   };
}
