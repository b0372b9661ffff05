// Stands in for Kawa's gnu.lists.VoidConsumer, with only what this project calls.
package gnu.lists;

/**
 * Discards what it is given.
 */
public class VoidConsumer implements Consumer {
   public static final VoidConsumer instance = new VoidConsumer();

   @Override
   public void writeObject(Object value) {
   }
}
