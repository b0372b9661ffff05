// Stands in for Kawa's gnu.mapping.Values, with only what this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Results of a procedure; empty is no result at all.
 */
public class Values {
   public static final Values empty = new Values();

   /**
    * Writes a result to out; the empty result writes nothing.
    */
   public static void writeValues(Object value, Consumer out) {
      if (value != empty) {
         out.writeObject(value);
      }
   }
}
