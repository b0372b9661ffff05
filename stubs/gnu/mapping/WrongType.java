// Stands in for Kawa's gnu.mapping.WrongType, with only what this project calls.
package gnu.mapping;

/**
 * A procedure's argument of the wrong type.
 */
public class WrongType extends RuntimeException {
   public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
      super("Argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
   }
}
