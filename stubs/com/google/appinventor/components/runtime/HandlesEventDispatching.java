// Stands in for App Inventor's HandlesEventDispatching, with only what this project calls.
package com.google.appinventor.components.runtime;

/**
 * Takes the events registered with EventDispatcher; says whether it handled one.
 */
public interface HandlesEventDispatching {
   /**
    * App Inventor's interface also declares canDispatchEvent, absent here.
    */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
