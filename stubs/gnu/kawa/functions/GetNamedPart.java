// Stands in for Kawa's gnu.kawa.functions.GetNamedPart, with only what this project calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.Method;
import java.util.Arrays;

public class GetNamedPart {
   /**
    * Given an object and a name, gives the object's public method of that name as a Procedure.
    */
   public static final Procedure getNamedPart = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         Object object = args[0];
         String name = args[1].toString();
         Method[] methods = Arrays.stream(object.getClass().getMethods()).filter(m -> m.getName().equals(name))
               .toArray(Method[]::new);
         return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
               return Invoke.callMatching(methods, object, methodArgs);
            }
         };
      }
   };
}
