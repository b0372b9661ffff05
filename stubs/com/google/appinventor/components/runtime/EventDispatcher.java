// Stands in for App Inventor's EventDispatcher, with only what this project calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands the events that components fire to the dispatchers registered for them.
 */
public class EventDispatcher {
   /**
    * For each event name, the dispatchers registered for it and the component names registered
    * there.
    */
   private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new LinkedHashMap<>();

   public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
         String eventName) {
      registry.computeIfAbsent(eventName, key -> new LinkedHashMap<>())
            .computeIfAbsent(dispatcher, key -> new LinkedHashSet<>()).add(componentName);
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
         String eventName) {
      Map<HandlesEventDispatching, Set<String>> dispatchers = registry.get(eventName);
      Set<String> componentNames = dispatchers == null ? null : dispatchers.get(dispatcher);
      if (componentNames != null) {
         componentNames.remove(componentName);
      }
   }

   /**
    * The name under which a form binds its handler of that component's event.
    */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Offers the event to every dispatcher registered for it, once for each component name
    * registered there, and says whether one of them handled it. Walks a copy, as a dispatcher may
    * unregister while it is offered the event.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      // Every registered dispatcher is offered the event here, while App Inventor's
      // EventDispatcher offers it only to the component's own dispatch delegate, once that
      // delegate's canDispatchEvent agrees.
      Map<HandlesEventDispatching, Set<String>> dispatchers = registry.getOrDefault(eventName, Map.of());
      for (Map.Entry<HandlesEventDispatching, Set<String>> entry : new ArrayList<>(dispatchers.entrySet())) {
         for (String componentName : new ArrayList<>(entry.getValue())) {
            handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
         }
      }
      return handled;
   }
}
