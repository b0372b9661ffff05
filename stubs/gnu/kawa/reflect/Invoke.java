// Stands in for Kawa's gnu.kawa.reflect.Invoke, with only what this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
   /**
    * Given a class (or its name) and an argument, makes a new instance through the public
    * constructor that takes that argument.
    */
   public static final Procedure make = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
         // Only args[1] reaches the constructor, so further arguments are dropped and a call with
         // the class alone fails on the array index; Kawa's make passes every argument after the
         // class.
         return callMatching(type.getConstructors(), null, new Object[] { args[1] });
      }
   };

   /**
    * Calls the first of the candidates (public methods of target, or constructors) whose
    * parameters take the arguments, each Number converted to the parameter's numeric type. What
    * the call throws comes out as itself.
    */
   public static Object callMatching(Executable[] candidates, Object target, Object[] args) throws Throwable {
      for (Executable candidate : candidates) {
         Class<?>[] types = candidate.getParameterTypes();
         if (types.length != args.length) {
            continue;
         }
         Object[] converted = new Object[args.length];
         boolean fits = true;
         for (int i = 0; i < args.length && fits; i++) {
            converted[i] = convert(args[i], types[i]);
            fits = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType().isInstance(converted[i])
                  : converted[i] == null || types[i].isInstance(converted[i]);
         }
         if (fits) {
            try {
               return candidate instanceof Method ? ((Method) candidate).invoke(target, converted)
                     : ((Constructor<?>) candidate).newInstance(converted);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
      }
      throw new IllegalArgumentException("Nothing of " + (target == null ? "that class" : target.getClass().getName())
            + " takes " + args.length + " such arguments");
   }

   private static Object convert(Object value, Class<?> type) {
      if (value instanceof Number) {
         Number number = (Number) value;
         if (type == int.class) {
            return number.intValue();
         } else if (type == float.class) {
            return number.floatValue();
         } else if (type == long.class) {
            return number.longValue();
         } else if (type == double.class) {
            return number.doubleValue();
         }
      }
      return value;
   }
}
