// Stands in for Kawa's gnu.expr.ModuleInfo, with only what this project calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The running instance of each module, by its class name.
 */
public class ModuleInfo {
   private static final Map<String, Object> modules = new ConcurrentHashMap<>();

   public static void register(Object module) {
      modules.put(module.getClass().getName(), module);
   }
}
