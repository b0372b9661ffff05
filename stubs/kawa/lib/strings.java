// Stands in for Kawa's kawa.lib.strings, with only what this project calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
   /**
    * Takes any number of strings.
    */
   public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -1 << 12);

   public static FString stringAppend(Object... parts) {
      StringBuilder out = new StringBuilder();
      for (Object part : parts) {
         out.append((CharSequence) part);
      }
      return new FString(out.toString());
   }

   /**
    * A non-string answers the code of its argument's number.
    */
   @Override
   public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
      for (int i = 0; i < args.length; i++) {
         if (!(args[i] instanceof CharSequence)) {
            return -786432 | (i + 1);
         }
      }
      return 0;
   }

   @Override
   public Object applyN(ModuleMethod method, Object[] args) {
      return stringAppend(args);
   }
}
