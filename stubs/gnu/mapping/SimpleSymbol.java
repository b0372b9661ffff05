// Stands in for Kawa's gnu.mapping.SimpleSymbol, with only what this project calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   /**
    * The one interned symbol of this name: the first one resolved, so that symbols of the same
    * name are the same object.
    */
   public Object readResolve() {
      SimpleSymbol first = interned.putIfAbsent(toString(), this);
      return first == null ? this : first;
   }
}
