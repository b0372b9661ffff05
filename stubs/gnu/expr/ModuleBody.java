// Stands in for Kawa's gnu.expr.ModuleBody, with only what this project calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module whose procedures are ModuleMethods: matchK checks a call of k arguments (0 for a
 * match, else a negative code whose low 12 bits number the wrong argument) and applyK runs it.
 * What a module does not override goes to matchN and applyN.
 */
public class ModuleBody {
   public int match0(ModuleMethod proc, CallContext context) {
      return matchN(proc, new Object[0], context);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return matchN(proc, new Object[] { value1 }, context);
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return matchN(proc, new Object[] { value1, value2 }, context);
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
         CallContext context) {
      return matchN(proc, new Object[] { value1, value2, value3, value4 }, context);
   }

   /**
    * A selector that the module doesn't know is no match.
    */
   public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
      return -1;
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      return applyN(method, new Object[0]);
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      return applyN(method, new Object[] { arg });
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      return applyN(method, new Object[] { arg1, arg2 });
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      // Kawa's applyN instead checks the argument count and passes the call on to apply0 to
      // apply4, throwing WrongArguments for a bad count.
      throw new IllegalStateException("No procedure " + method + " in " + getClass().getName());
   }

   /**
    * Gives the context back its consumer once a module body has run, and rethrows its failure
    * unchecked.
    */
   public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
      context.consumer = saved;
      if (failure != null) {
         // A checked failure is thrown as it is here; Kawa's runCleanup wraps it in a
         // WrappedException.
         ModuleBody.<RuntimeException>rethrow(failure);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
