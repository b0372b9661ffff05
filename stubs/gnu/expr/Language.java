// Stands in for Kawa's gnu.expr.Language, with only what this project calls.
package gnu.expr;

/**
 * A language that Kawa runs; setDefaults chooses the one in use.
 */
public class Language {
   private static Language defaults;

   public static void setDefaults(Language language) {
      defaults = language;
   }
}
