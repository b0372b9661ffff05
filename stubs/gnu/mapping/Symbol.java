// Stands in for Kawa's gnu.mapping.Symbol, with only what this project calls.
package gnu.mapping;

/**
 * A name; printed as that name.
 */
public class Symbol {
   private final String name;

   public Symbol(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
