// Stands in for Kawa's gnu.lists.LList, with only what this project calls.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A Scheme list: Empty, or a Pair whose cdr is the rest of the list.
 */
public class LList {
   public static final LList Empty = new LList();

   public static Pair list1(Object first) {
      return Pair.make(first, Empty);
   }

   public static Pair list2(Object first, Object second) {
      return Pair.make(first, list1(second));
   }

   public static Pair list4(Object first, Object second, Object third, Object fourth) {
      return Pair.make(first, Pair.make(second, list2(third, fourth)));
   }

   /**
    * The items from start on, as a list.
    */
   public static LList makeList(Object[] items, int start) {
      LList list = Empty;
      for (int i = items.length - 1; i >= start; i--) {
         list = Pair.make(items[i], list);
      }
      return list;
   }

   /**
    * Reverses the list by relinking its pairs.
    */
   public static LList reverseInPlace(LList list) {
      LList reversed = Empty;
      while (list != Empty) {
         Pair pair = (Pair) list;
         list = (LList) pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   public Object[] toArray() {
      List<Object> items = new ArrayList<>();
      for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
         items.add(((Pair) rest).car);
      }
      return items.toArray();
   }
}
