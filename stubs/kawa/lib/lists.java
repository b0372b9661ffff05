// Stands in for Kawa's kawa.lib.lists, with only what this project calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
   public static final Procedure car = part(0, true);
   public static final Procedure cdr = part(1, false);
   public static final Procedure cadr = part(1, true);
   public static final Procedure caddr = part(2, true);
   public static final Procedure cadddr = part(3, true);

   /**
    * The list's pair after skip cdrs: its car where takeCar, else the pair itself.
    */
   private static Procedure part(int skip, boolean takeCar) {
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            Object rest = args[0];
            for (int i = 0; i < skip; i++) {
               rest = ((Pair) rest).getCdr();
            }
            return takeCar ? ((Pair) rest).getCar() : rest;
         }
      };
   }

   public static Pair cons(Object car, Object cdr) {
      return Pair.make(car, cdr);
   }

   /**
    * A new list of the same items in reverse order.
    */
   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
         reversed = Pair.make(((Pair) rest).getCar(), reversed);
      }
      return reversed;
   }
}
