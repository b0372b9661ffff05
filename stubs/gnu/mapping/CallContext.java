// Stands in for Kawa's gnu.mapping.CallContext, with only what this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * One per thread: where results go, and the arguments of a call that a module matched.
 */
public class CallContext {
   private static final ThreadLocal<CallContext> instance = ThreadLocal.withInitial(CallContext::new);

   public Consumer consumer;
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
   public Procedure proc;
   public int pc;

   public static CallContext getInstance() {
      return instance.get();
   }
}
