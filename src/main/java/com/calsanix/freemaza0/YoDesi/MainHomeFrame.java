/*
 * Dispatches calls made through the ModuleMethods built in the MainHome constructor. Each apply
 * method switches on the method's selector, casts arguments, calls the matching MainHome method,
 * returns Values.empty for void results and boxes boolean results as Boolean. Each match method
 * checks argument types for a selector and stores the arguments and argument count in the
 * CallContext, returning 0 on success or a negative code. Unknown selectors fall through to the
 * ModuleBody defaults.
 */
package com.calsanix.freemaza0.YoDesi;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class MainHomeFrame extends ModuleBody {
   /**
    * Set by the MainHome constructor right after the frame is created; instance selectors depend
    * on it, while static property methods do not.
    */
   MainHome mainHome;

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      switch (method.selector) {
         case 1:
            mainHome.androidLogForm(arg);
            result = Values.empty;
            break;
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg;
            } catch (ClassCastException e) {
               // A failed cast raises WrongType naming the Scheme procedure and argument position
               // 1.
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            result = mainHome.lookupInFormEnvironment(symbol);
            break;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            result = mainHome.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         case 10:
            mainHome.addToFormDoAfterCreation(arg);
            result = Values.empty;
            break;
         case 11:
            mainHome.sendError(arg);
            result = Values.empty;
            break;
         case 12:
            mainHome.processException(arg);
            result = Values.empty;
            break;
         default:
            result = super.apply1(method, arg);
            break;
      }
      return result;
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Starts as the no-match code for a wrong first argument; only a case that accepts its
      // argument resets it to 0.
      int matchResult = -786431;
      switch (proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            matchResult = 0;
            break;
         case 3:
            // Selectors 3 and 5 accept only a Symbol; any other value keeps the no-match code.
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               matchResult = 0;
            }
            break;
         case 5:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               matchResult = 0;
            }
            break;
         case 10:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            matchResult = 0;
            break;
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            matchResult = 0;
            break;
         case 12:
            // Selector 12 matches only when the argument is a MainHome instance.
            if (value1 instanceof MainHome) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               matchResult = 0;
            }
            break;
         default:
            matchResult = super.match1(proc, value1, context);
            break;
      }
      return matchResult;
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      Object result;
      switch (method.selector) {
         case 2: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            mainHome.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            result = mainHome.lookupInFormEnvironment(symbol, arg2);
            break;
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            mainHome.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
         }
         case 7:
            mainHome.addToEvents(arg1, arg2);
            result = Values.empty;
            break;
         case 9:
            mainHome.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            break;
         // Returns the bound handler, or Boolean.FALSE when none is bound.
         case 14:
            result = mainHome.lookupHandler(arg1, arg2);
            break;
         default:
            result = super.apply2(method, arg1, arg2);
            break;
      }
      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Starts at 0, success; a selector that requires a symbol sets the no-match code when its
      // first argument is not one.
      int matchResult = 0;
      switch (proc.selector) {
         case 2:
            if (!(value1 instanceof Symbol)) {
               matchResult = -786431;
               break;
            }
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 3:
            if (!(value1 instanceof Symbol)) {
               matchResult = -786431;
               break;
            }
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 6:
            if (!(value1 instanceof Symbol)) {
               matchResult = -786431;
               break;
            }
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 7:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 14:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         default:
            matchResult = super.match2(proc, value1, value2, context);
            break;
      }
      return matchResult;
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      switch (method.selector) {
         case 8:
            mainHome.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            break;
         case 13: {
            Component component;
            try {
               component = (Component) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
               componentName = (String) arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
               eventName = (String) arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
               args = (Object[]) arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean result of dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE.
            result = mainHome.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
         }
         default:
            result = super.apply4(method, arg1, arg2, arg3, arg4);
            break;
      }
      return result;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
         CallContext context) {
      int matchResult = 0;
      switch (proc.selector) {
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            break;
         case 13:
            if (!(value1 instanceof MainHome)) {
               matchResult = -786431;
               break;
            }
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               matchResult = -786430;
               break;
            }
            context.value2 = value2;
            if (!(value3 instanceof String)) {
               matchResult = -786429;
               break;
            }
            context.value3 = value3;
            if (!(value4 instanceof String)) {
               matchResult = -786428;
               break;
            }
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            break;
         default:
            matchResult = super.match4(proc, value1, value2, value3, value4, context);
            break;
      }
      return matchResult;
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      switch (method.selector) {
         case 15:
            result = MainHome.nullValue();
            break;
         case 16:
            mainHome.$define();
            result = Values.empty;
            break;
         case 17:
            result = MainHome.setFormProperties();
            break;
         case 18:
            result = mainHome.MainHome$Initialize();
            break;
         case 19:
            result = mainHome.MainHome$BackPressed();
            break;
         case 20:
            result = MainHome.horizontalArrangement5ReplProps();
            break;
         case 21:
            result = MainHome.horizontalArrangement5FormProps();
            break;
         case 22:
            result = MainHome.watchNowReplProps();
            break;
         case 23:
            result = MainHome.watchNowFormProps();
            break;
         case 24:
            result = mainHome.Watch_Now$Click();
            break;
         case 25:
            result = MainHome.horizontalArrangement6ReplProps();
            break;
         case 26:
            result = MainHome.horizontalArrangement6FormProps();
            break;
         case 27:
            result = MainHome.mailMeReplProps();
            break;
         case 28:
            result = MainHome.mailMeFormProps();
            break;
         case 29:
            result = mainHome.MailMe$Click();
            break;
         case 30:
            result = MainHome.horizontalArrangement7ReplProps();
            break;
         case 31:
            result = MainHome.horizontalArrangement7FormProps();
            break;
         case 32:
            result = MainHome.button1ReplProps();
            break;
         case 33:
            result = MainHome.button1FormProps();
            break;
         case 34:
            result = mainHome.Button1$Click();
            break;
         case 35:
            result = MainHome.activityStarterReplProps();
            break;
         case 36:
            result = MainHome.activityStarterFormProps();
            break;
         default:
            result = super.apply0(method);
            break;
      }
      return result;
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      int matchResult = 0;
      switch (proc.selector) {
         case 15:
            context.proc = proc;
            context.pc = 0;
            break;
         case 16:
            context.proc = proc;
            context.pc = 0;
            break;
         case 17:
            context.proc = proc;
            context.pc = 0;
            break;
         case 18:
            context.proc = proc;
            context.pc = 0;
            break;
         case 19:
            context.proc = proc;
            context.pc = 0;
            break;
         case 20:
            context.proc = proc;
            context.pc = 0;
            break;
         case 21:
            context.proc = proc;
            context.pc = 0;
            break;
         case 22:
            context.proc = proc;
            context.pc = 0;
            break;
         case 23:
            context.proc = proc;
            context.pc = 0;
            break;
         case 24:
            context.proc = proc;
            context.pc = 0;
            break;
         case 25:
            context.proc = proc;
            context.pc = 0;
            break;
         case 26:
            context.proc = proc;
            context.pc = 0;
            break;
         case 27:
            context.proc = proc;
            context.pc = 0;
            break;
         case 28:
            context.proc = proc;
            context.pc = 0;
            break;
         case 29:
            context.proc = proc;
            context.pc = 0;
            break;
         case 30:
            context.proc = proc;
            context.pc = 0;
            break;
         case 31:
            context.proc = proc;
            context.pc = 0;
            break;
         case 32:
            context.proc = proc;
            context.pc = 0;
            break;
         case 33:
            context.proc = proc;
            context.pc = 0;
            break;
         case 34:
            context.proc = proc;
            context.pc = 0;
            break;
         case 35:
            context.proc = proc;
            context.pc = 0;
            break;
         case 36:
            context.proc = proc;
            context.pc = 0;
            break;
         default:
            matchResult = super.match0(proc, context);
            break;
      }
      return matchResult;
   }
}
