// Stands in for Kawa's gnu.kawa.functions.Format, with only what this project calls.
package gnu.kawa.functions;

public class Format {
   /**
    * The format (the first of formatAndArgs) with each ~A replaced by the display form of the
    * next argument.
    */
   public static String formatToString(int column, Object... formatAndArgs) {
      // Kawa's Format also handles directives other than ~A.
      String[] pieces = formatAndArgs[0].toString().split("~A", -1);
      StringBuilder out = new StringBuilder(pieces[0]);
      for (int i = 1; i < pieces.length; i++) {
         out.append(formatAndArgs[i]).append(pieces[i]);
      }
      return out.toString();
   }
}
