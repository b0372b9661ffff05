// Stands in for Kawa's gnu.lists.PairWithPosition, with only what this project calls.
package gnu.lists;

/**
 * A Pair that records where in a source file it was read.
 */
public class PairWithPosition extends Pair {
   final String file;
   final int position;

   /**
    * File and position are kept but never given back, unlike Kawa, which reports file, line and
    * column.
    */
   public PairWithPosition(Object car, Object cdr, String file, int position) {
      super(car, cdr);
      this.file = file;
      this.position = position;
   }

   public static PairWithPosition make(Object car, Object cdr, String file, int position) {
      return new PairWithPosition(car, cdr, file, position);
   }
}
