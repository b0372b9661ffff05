// Stands in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), with only what
// this project calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

/**
 * What a screen's blocks call: properties, component methods and primitives, on the current
 * form's components, which are looked up by their names.
 */
public class runtime implements Runnable {
   public static final runtime $instance = new runtime();
   /**
    * Boolean.FALSE in a packaged app; only the Companion sets it.
    */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;

   /**
    * Given a screen's name, the current form opens that screen.
    */
   public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
      // App Inventor's open-another-screen goes through Form.switchForm, which reports a screen
      // that does not exist as an error instead of letting the start fail.
      @Override
      public Object applyN(Object[] args) {
         ((Form) $Stthis$Mnform$St).openScreen(args[0].toString());
         return Values.empty;
      }
   };

   public static final Procedure close$Mnapplication = new Procedure() {
      @Override
      public Object applyN(Object[] args) {
         ((Form) $Stthis$Mnform$St).closeApplication();
         return Values.empty;
      }
   };

   /**
    * The module's body: all it sets up is held by the class's statics.
    */
   @Override
   public void run() {
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
         throws Throwable {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), property))
            .apply1(coerce(value, type));
   }

   public static Object callComponentMethod(Object component, Object method, LList args, LList types)
         throws Throwable {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), method))
            .applyN(coerceAll(args, types));
   }

   public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
      return ((Procedure) procedure).applyN(coerceAll(args, types));
   }

   /**
    * Binds the name in the current form's environment.
    */
   public static void addToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
      ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment")).apply2(name, object);
   }

   /**
    * Makes the component in its container at once, binds it, writes it into the form's field of
    * that name and runs its init thunk.
    */
   public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk)
         throws Throwable {
      Object component = Invoke.make.apply2(type, lookupComponent(container));
      addToCurrentFormEnvironment((Symbol) name, component);
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      return Scheme.applyToArgs.apply1(initThunk);
   }

   /**
    * The component bound under the name in the current form's environment; the form's own name
    * names the form even where it is not bound yet.
    */
   private static Object lookupComponent(Object name) throws Throwable {
      Object form = $Stthis$Mnform$St;
      Object component = ((Procedure) SlotGet.field.apply2(form, "lookup$Mnin$Mnform$Mnenvironment"))
            .apply2(name, Boolean.FALSE);
      if (component != Boolean.FALSE) {
         return component;
      } else if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
         return form;
      }
      throw new YailRuntimeError("There is no component named " + name, "Invalid component");
   }

   private static Object[] coerceAll(LList args, LList types) {
      Object[] values = args.toArray();
      Object[] typeNames = types.toArray();
      for (int i = 0; i < values.length; i++) {
         values[i] = coerce(values[i], typeNames[i]);
      }
      return values;
   }

   /**
    * number gives a Number, which the called method takes as its numeric parameter; text gives a
    * String.
    */
   private static Object coerce(Object value, Object type) {
      String typeName = type.toString();
      // A numeric string such as "5" fails here for number, while App Inventor's coercion turns it
      // into 5; other types such as any or boolean, which App Inventor also coerces, are refused
      // outright.
      if (typeName.equals("number") && value instanceof Number) {
         return value;
      } else if (typeName.equals("text") && value != null) {
         return value.toString();
      }
      throw new YailRuntimeError("Cannot coerce " + value + " to " + typeName, "Bad arguments");
   }
}
