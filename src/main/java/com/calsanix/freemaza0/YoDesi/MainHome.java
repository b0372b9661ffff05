/*
 * Builds and runs one screen of an App Inventor app on the Kawa Scheme runtime: a form holding
 * three buttons, three horizontal arrangements and an activity starter, with Click, Initialize and
 * BackPressed handlers. run(CallContext) records the screen. In the REPL it applies properties and
 * registers events at once. Otherwise it queues events, component descriptors and property
 * promises on cons lists held in instance fields. $define runs run(), then drains those lists in a
 * fixed order: events, global variables, form properties, component creation, init thunks,
 * callInitialize. Events come back through dispatchEvent, which looks up a handler bound as
 * "Component$Event" in the form environment, and MainHomeFrame routes each ModuleMethod call to
 * the matching method here by selector number.
 */
package com.calsanix.freemaza0.YoDesi;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class MainHome extends Form implements Runnable {
   /**
    * Null from run() until $define stores this instance, after run() has finished.
    */
   public static MainHome MainHome;
   /**
    * These static ModuleMethods are assigned in the constructor, so each new MainHome instance
    * overwrites them with methods bound to its own frame.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod mailMeFormInit = null;
   static ModuleMethod horizontalArrangement7ReplInit = null;
   static ModuleMethod horizontalArrangement7FormInit = null;
   static ModuleMethod button1ReplInit = null;
   static ModuleMethod button1FormInit = null;
   static ModuleMethod activityStarterReplInit = null;
   static ModuleMethod activityStarterFormInit = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod horizontalArrangement5ReplInit = null;
   static ModuleMethod horizontalArrangement5FormInit = null;
   static ModuleMethod watchNowReplInit = null;
   static ModuleMethod watchNowFormInit = null;
   static ModuleMethod horizontalArrangement6ReplInit = null;
   static ModuleMethod horizontalArrangement6FormInit = null;
   static ModuleMethod mailMeReplInit = null;
   /**
    * Symbol constants are created once in the static block below and used as keys for the form
    * environment, the event list and property calls.
    */
   static final SimpleSymbol lookupHandlerSym;
   static final SimpleSymbol dispatchEventSym;
   static final SimpleSymbol sendErrorSym;
   static final SimpleSymbol addToFormDoAfterCreationSym;
   static final SimpleSymbol addToGlobalVarsSym;
   static final SimpleSymbol addToComponentsSym;
   static final SimpleSymbol addToEventsSym;
   static final SimpleSymbol addToGlobalVarEnvironmentSym;
   static final SimpleSymbol isBoundInFormEnvironmentSym;
   static final SimpleSymbol lookupInFormEnvironmentSym;
   static final SimpleSymbol addToFormEnvironmentSym;
   static final SimpleSymbol androidLogFormSym;
   /**
    * Each component has a form type and a REPL type holding the same class name; the form copy is
    * queued by addToComponents and the REPL copy is passed to addComponentWithinRepl.
    */
   static final FString activityStarter1FormType;
   static final SimpleSymbol dataUriSym;
   static final SimpleSymbol actionSym;
   static final FString activityStarter1ReplType;
   static final SimpleSymbol button1ClickSym;
   static final SimpleSymbol textTypeSym;
   /**
    * One-element list holding the type symbol "text", used as the argument type list when
    * open-another-screen is called with a single screen name; the path and number are the source
    * position attached to the pair.
    */
   static final PairWithPosition button1ClickArgTypes;
   static final FString button1FormType;
   static final IntNum button1TextColor;
   static final IntNum button1Height;
   static final IntNum button1BackgroundColor;
   static final SimpleSymbol button1Sym;
   static final FString button1ReplType;
   static final FString arrangement7FormType;
   static final IntNum arrangement7Height;
   static final IntNum arrangement7BackgroundColor;
   static final SimpleSymbol arrangement7Sym;
   static final FString arrangement7ReplType;
   static final SimpleSymbol mailMeClickSym;
   static final SimpleSymbol startActivitySym;
   static final SimpleSymbol activityStarter1Sym;
   static final FString mailMeFormType;
   static final IntNum mailMeTextColor;
   static final IntNum mailMeHeight;
   static final IntNum mailMeBackgroundColor;
   static final SimpleSymbol mailMeSym;
   static final FString mailMeReplType;
   static final FString arrangement6FormType;
   static final IntNum arrangement6Height;
   static final IntNum arrangement6BackgroundColor;
   static final SimpleSymbol arrangement6Sym;
   static final FString arrangement6ReplType;
   static final SimpleSymbol clickSym;
   static final SimpleSymbol watchNowClickSym;
   static final PairWithPosition watchNowClickArgTypes;
   static final FString watchNowFormType;
   static final IntNum watchNowTextColor;
   static final SimpleSymbol textColorSym;
   static final SimpleSymbol textSym;
   static final IntNum watchNowHeight;
   static final SimpleSymbol fontTypefaceCustomSym;
   /**
    * Shared by the three buttons Watch_Now, MailMe and Button1.
    */
   static final IntNum buttonFontSize;
   static final SimpleSymbol fontSizeSym;
   static final IntNum watchNowBackgroundColor;
   static final SimpleSymbol watchNowSym;
   static final FString watchNowReplType;
   static final FString arrangement5FormType;
   /**
    * Used as the Width of HorizontalArrangement5 and of all three buttons.
    */
   static final IntNum fillParentWidth;
   static final SimpleSymbol widthSym;
   static final IntNum arrangement5Height;
   static final SimpleSymbol heightSym;
   static final IntNum arrangement5BackgroundColor;
   static final SimpleSymbol backgroundColorSym;
   static final SimpleSymbol arrangement5Sym;
   static final FString arrangement5ReplType;
   static final SimpleSymbol backPressedSym;
   static final SimpleSymbol mainHomeBackPressedSym;
   static final SimpleSymbol initializeSym;
   static final SimpleSymbol mainHomeInitializeSym;
   static final SimpleSymbol titleSym;
   static final IntNum statusBarColorValue;
   static final SimpleSymbol statusBarColorSym;
   static final SimpleSymbol openScreenAnimationSym;
   static final SimpleSymbol closeScreenAnimationSym;
   static final SimpleSymbol appNameSym;
   static final IntNum alignHorizontalValue;
   static final SimpleSymbol alignHorizontalSym;
   static final SimpleSymbol numberTypeSym;
   static final IntNum actionBarColorValue;
   static final SimpleSymbol actionBarColorSym;
   static final SimpleSymbol aboutScreenSym;
   static final SimpleSymbol theNullValueSym;
   static final SimpleSymbol getMessageSym;
   static final SimpleSymbol mainHomeSym;
   /**
    * Set to Boolean.FALSE at the start of run(CallContext).
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields stay null until $define creates each component and stores it by name through
    * SlotSet, so each field name must match its component symbol exactly, for example field
    * Watch_Now and symbol "Watch_Now".
    */
   public ActivityStarter ActivityStarter1;
   public Button Button1;
   public HorizontalArrangement HorizontalArrangement5;
   public HorizontalArrangement HorizontalArrangement6;
   public HorizontalArrangement HorizontalArrangement7;
   public Button MailMe;
   public Button Watch_Now;
   /**
    * Each pending list is built with cons, so it holds entries newest first; $define reverses it
    * to restore declaration order where order matters.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Binds handler names, component names and the form itself to their objects; dispatchEvent and
    * lookupHandler read it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * A separate environment for global variables, named after the form with "-global-vars"
    * appended.
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Each of these wraps one selector number handled in MainHomeFrame; all are created in the
    * constructor.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod MainHome$Initialize;
   public final ModuleMethod MainHome$BackPressed;
   public final ModuleMethod Watch_Now$Click;
   public final ModuleMethod MailMe$Click;
   public final ModuleMethod Button1$Click;

   static {
      // Builds every symbol, type name and number constant; any throwable raised here is rethrown
      // unchecked through rethrow.
      try {
         // readResolve yields the interned symbol for the name, so a symbol built later from the
         // same string, as in dispatchEvent, finds the same environment binding.
         lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         activityStarter1FormType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         dataUriSym = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
         actionSym = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
         activityStarter1ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // PairWithPosition.make takes car, cdr, file name and a position, giving a one-element
         // list whose element is textTypeSym.
         button1ClickArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
               "/tmp/1525763702505_0.014054172335921211-0/youngandroidproject/../src/com/calsanix/appmaker/YoDesi/MainHome.yail",
               471116);
         button1FormType = new FString("com.google.appinventor.components.runtime.Button");
         // Colors are two-word IntNums whose low word holds the ARGB value, read as unsigned
         // Words {-1, 0} make 4294967295, i.e. 0xFFFFFFFF; a plain IntNum.make(-1) would be
         // negative instead.
         button1TextColor = IntNum.make(new int[] { -1, 0 });
         button1Height = IntNum.make(-1010);
         button1BackgroundColor = IntNum.make(new int[] { -65536, 0 });
         button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
         arrangement7FormType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         arrangement7Height = IntNum.make(-1001);
         arrangement7BackgroundColor = IntNum.make(new int[] { -1, 0 });
         arrangement7Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement7").readResolve();
         arrangement7ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         mailMeClickSym = (SimpleSymbol) new SimpleSymbol("MailMe$Click").readResolve();
         startActivitySym = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
         activityStarter1Sym = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
         mailMeFormType = new FString("com.google.appinventor.components.runtime.Button");
         mailMeTextColor = IntNum.make(new int[] { -1, 0 });
         mailMeHeight = IntNum.make(-1010);
         mailMeBackgroundColor = IntNum.make(new int[] { -65536, 0 });
         mailMeSym = (SimpleSymbol) new SimpleSymbol("MailMe").readResolve();
         mailMeReplType = new FString("com.google.appinventor.components.runtime.Button");
         arrangement6FormType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         arrangement6Height = IntNum.make(-1001);
         arrangement6BackgroundColor = IntNum.make(new int[] { -1, 0 });
         arrangement6Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
         arrangement6ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         watchNowClickSym = (SimpleSymbol) new SimpleSymbol("Watch_Now$Click").readResolve();
         watchNowClickArgTypes = PairWithPosition.make(textTypeSym, LList.Empty,
               "/tmp/1525763702505_0.014054172335921211-0/youngandroidproject/../src/com/calsanix/appmaker/YoDesi/MainHome.yail",
               225355);
         watchNowFormType = new FString("com.google.appinventor.components.runtime.Button");
         watchNowTextColor = IntNum.make(new int[] { -1, 0 });
         textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         textSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         watchNowHeight = IntNum.make(-1010);
         fontTypefaceCustomSym = (SimpleSymbol) new SimpleSymbol("FontTypefaceCustom").readResolve();
         buttonFontSize = IntNum.make(25);
         fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         watchNowBackgroundColor = IntNum.make(new int[] { -65536, 0 });
         watchNowSym = (SimpleSymbol) new SimpleSymbol("Watch_Now").readResolve();
         watchNowReplType = new FString("com.google.appinventor.components.runtime.Button");
         arrangement5FormType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         fillParentWidth = IntNum.make(-2);
         widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         arrangement5Height = IntNum.make(-1001);
         heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         arrangement5BackgroundColor = IntNum.make(new int[] { -1, 0 });
         backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         arrangement5Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
         arrangement5ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
         mainHomeBackPressedSym = (SimpleSymbol) new SimpleSymbol("MainHome$BackPressed").readResolve();
         initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         mainHomeInitializeSym = (SimpleSymbol) new SimpleSymbol("MainHome$Initialize").readResolve();
         titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         // Uses the same two words as the button background colors.
         statusBarColorValue = IntNum.make(new int[] { -65536, 0 });
         statusBarColorSym = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
         openScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
         closeScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
         appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         alignHorizontalValue = IntNum.make(3);
         alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         actionBarColorValue = IntNum.make(new int[] { -54485, 0 });
         actionBarColorSym = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
         aboutScreenSym = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
         theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         mainHomeSym = (SimpleSymbol) new SimpleSymbol("MainHome").readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Records every definition of the screen; each step either acts now in the REPL or queues work
    * for $define, and the queued lists are consumed only there.
    */
   public final void run(CallContext $ctx) throws Throwable {
      // Results of REPL-mode calls are written to this consumer; run() replaces it with a
      // VoidConsumer before calling here.
      Consumer $result = $ctx.consumer;
      // Runs the runtime module body so its module-level definitions exist before this body uses
      // them.
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named "MainHome", the text of mainHomeSym.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(mainHomeSym));
      // Gives the name "MainHome-global-vars" for the global variable environment.
      FString globalEnvName = strings.stringAppend(misc.symbol$To$String(mainHomeSym), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
      MainHome = null;
      form$Mnname$Mnsymbol = mainHomeSym;
      // All four pending lists start empty so a repeated run does not keep entries from an earlier
      // one.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // In the REPL everything is applied at once; otherwise it is queued until the form is created
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(mainHomeSym, aboutScreenSym, "Any Issue Mail Me appmaker@mail.example <!--", textTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, actionBarColorSym, actionBarColorValue, numberTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, appNameSym, "YoDesi", textTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, closeScreenAnimationSym, "slidehorizontal", textTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, openScreenAnimationSym, "slidehorizontal", textTypeSym);
         runtime.setAndCoerceProperty$Ex(mainHomeSym, statusBarColorSym, statusBarColorValue, numberTypeSym);
         // Only the result of the last property call, the Title, is written to the result
         // consumer.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(mainHomeSym, titleSym, "MainHome", textTypeSym), $result);
      } else {
         // Outside the REPL the eight form properties become a Promise, forced in $define after
         // global variables are bound and before any component is created.
         addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler is bound under "MainHome$Initialize", the name lookupHandler rebuilds from
         // component "MainHome" and event "Initialize".
         runtime.addToCurrentFormEnvironment(mainHomeInitializeSym, MainHome$Initialize);
      } else {
         addToFormEnvironment(mainHomeInitializeSym, MainHome$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MainHome",
               "Initialize");
      } else {
         // Queues the pair (MainHome . Initialize); $define registers it for delegation.
         addToEvents(mainHomeSym, initializeSym);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(mainHomeBackPressedSym, MainHome$BackPressed);
      } else {
         addToFormEnvironment(mainHomeBackPressedSym, MainHome$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MainHome",
               "BackPressed");
      } else {
         addToEvents(mainHomeSym, backPressedSym);
      }
      // Cleared so a field never holds a component from an earlier run before $define creates a
      // new one.
      HorizontalArrangement5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, arrangement5ReplType, arrangement5Sym, horizontalArrangement5ReplInit), $result);
      } else {
         // Every descriptor names mainHomeSym as its container, so all seven components are
         // created directly inside the form.
         addToComponents(mainHomeSym, arrangement5FormType, arrangement5Sym, horizontalArrangement5FormInit);
      }
      Watch_Now = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, watchNowReplType, watchNowSym, watchNowReplInit), $result);
      } else {
         addToComponents(mainHomeSym, watchNowFormType, watchNowSym, watchNowFormInit);
      }
      // Each clickable button follows the same three steps: create or queue the component, bind
      // its handler, then register or queue its Click event.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(watchNowClickSym, Watch_Now$Click);
      } else {
         addToFormEnvironment(watchNowClickSym, Watch_Now$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Watch_Now",
               "Click");
      } else {
         addToEvents(watchNowSym, clickSym);
      }
      HorizontalArrangement6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, arrangement6ReplType, arrangement6Sym, horizontalArrangement6ReplInit), $result);
      } else {
         addToComponents(mainHomeSym, arrangement6FormType, arrangement6Sym, horizontalArrangement6FormInit);
      }
      MailMe = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, mailMeReplType, mailMeSym, mailMeReplInit), $result);
      } else {
         addToComponents(mainHomeSym, mailMeFormType, mailMeSym, mailMeFormInit);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(mailMeClickSym, MailMe$Click);
      } else {
         addToFormEnvironment(mailMeClickSym, MailMe$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MailMe",
               "Click");
      } else {
         addToEvents(mailMeSym, clickSym);
      }
      HorizontalArrangement7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, arrangement7ReplType, arrangement7Sym, horizontalArrangement7ReplInit), $result);
      } else {
         addToComponents(mainHomeSym, arrangement7FormType, arrangement7Sym, horizontalArrangement7FormInit);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, button1ReplType, button1Sym, button1ReplInit), $result);
      } else {
         addToComponents(mainHomeSym, button1FormType, button1Sym, button1FormInit);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(button1ClickSym, Button1$Click);
      } else {
         addToFormEnvironment(button1ClickSym, Button1$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
               "Click");
      } else {
         addToEvents(button1Sym, clickSym);
      }
      // The activity starter gets no handler or event, only creation and its two properties.
      ActivityStarter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(mainHomeSym, activityStarter1ReplType, activityStarter1Sym, activityStarterReplInit), $result);
      } else {
         addToComponents(mainHomeSym, activityStarter1FormType, activityStarter1Sym, activityStarterFormInit);
      }
      // Called in both modes, after all definitions have been recorded.
      runtime.initRuntime();
   }

   /**
    * Run through formPropertiesThunk (selector 17) when $define forces the queued promise; it
    * applies the same eight settings as the REPL branch of run, and the Title "MainHome" set here
    * is replaced by the Initialize handler.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(mainHomeSym, aboutScreenSym, "Any Issue Mail Me appmaker@mail.example <!--", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, actionBarColorSym, actionBarColorValue, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, appNameSym, "YoDesi", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, closeScreenAnimationSym, "slidehorizontal", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, openScreenAnimationSym, "slidehorizontal", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mainHomeSym, statusBarColorSym, statusBarColorValue, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(mainHomeSym, titleSym, "MainHome", textTypeSym);
   }

   /**
    * Makes this form the current one for runtime calls, then sets the Title shown after start-up
    * to "Yo Desi".
    */
   public Object MainHome$Initialize() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(mainHomeSym, titleSym, "Yo Desi", textTypeSym);
   }

   /**
    * Calls the close-application primitive with no arguments and no argument types, so Back ends
    * the whole application rather than returning to an earlier screen.
    */
   public Object MainHome$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
   }

   /**
    * Each component has a REPL and a form property method with identical bodies; they differ only
    * in which selector, and so which init thunk, reaches them.
    */
   static Object horizontalArrangement5ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement5Sym, backgroundColorSym, arrangement5BackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(arrangement5Sym, heightSym, arrangement5Height, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement5Sym, widthSym, fillParentWidth, numberTypeSym);
   }

   static Object horizontalArrangement5FormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement5Sym, backgroundColorSym, arrangement5BackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(arrangement5Sym, heightSym, arrangement5Height, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement5Sym, widthSym, fillParentWidth, numberTypeSym);
   }

   static Object watchNowReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(watchNowSym, backgroundColorSym, watchNowBackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, heightSym, watchNowHeight, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, textSym, "Watch Now", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(watchNowSym, textColorSym, watchNowTextColor, numberTypeSym);
   }

   static Object watchNowFormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(watchNowSym, backgroundColorSym, watchNowBackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, heightSym, watchNowHeight, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(watchNowSym, textSym, "Watch Now", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(watchNowSym, textColorSym, watchNowTextColor, numberTypeSym);
   }

   /**
    * Opens the screen "Home"; the single argument is checked against watchNowClickArgTypes.
    */
   public Object Watch_Now$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Home"), watchNowClickArgTypes,
            "open another screen");
   }

   static Object horizontalArrangement6ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement6Sym, backgroundColorSym, arrangement6BackgroundColor, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement6Sym, heightSym, arrangement6Height, numberTypeSym);
   }

   static Object horizontalArrangement6FormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement6Sym, backgroundColorSym, arrangement6BackgroundColor, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement6Sym, heightSym, arrangement6Height, numberTypeSym);
   }

   static Object mailMeReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(mailMeSym, backgroundColorSym, mailMeBackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, heightSym, mailMeHeight, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, textSym, "Mail Me", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(mailMeSym, textColorSym, mailMeTextColor, numberTypeSym);
   }

   static Object mailMeFormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(mailMeSym, backgroundColorSym, mailMeBackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, heightSym, mailMeHeight, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(mailMeSym, textSym, "Mail Me", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(mailMeSym, textColorSym, mailMeTextColor, numberTypeSym);
   }

   /**
    * Calls StartActivity on ActivityStarter1, whose Action and DataUri come from
    * activityStarterFormProps or activityStarterReplProps; the call fails at run time if that
    * component has not been created yet.
    */
   public Object MailMe$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(activityStarter1Sym, startActivitySym, LList.Empty, LList.Empty);
   }

   static Object horizontalArrangement7ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement7Sym, backgroundColorSym, arrangement7BackgroundColor, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement7Sym, heightSym, arrangement7Height, numberTypeSym);
   }

   static Object horizontalArrangement7FormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(arrangement7Sym, backgroundColorSym, arrangement7BackgroundColor, numberTypeSym);
      return runtime.setAndCoerceProperty$Ex(arrangement7Sym, heightSym, arrangement7Height, numberTypeSym);
   }

   static Object button1ReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button1Sym, backgroundColorSym, button1BackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, heightSym, button1Height, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, textSym, "Information", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(button1Sym, textColorSym, button1TextColor, numberTypeSym);
   }

   static Object button1FormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(button1Sym, backgroundColorSym, button1BackgroundColor, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, fontSizeSym, buttonFontSize, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, fontTypefaceCustomSym, "JosefinSans-Regular.ttf", textTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, heightSym, button1Height, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, widthSym, fillParentWidth, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(button1Sym, textSym, "Information", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(button1Sym, textColorSym, button1TextColor, numberTypeSym);
   }

   /**
    * Opens the screen "About" through the same primitive as Watch_Now$Click.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("About"), button1ClickArgTypes,
            "open another screen");
   }

   /**
    * Gives the activity starter a VIEW action and a mailto Data URI, so StartActivity hands the
    * address to whichever app handles that URI.
    */
   static Object activityStarterReplProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(activityStarter1Sym, actionSym, "android.intent.action.VIEW", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(activityStarter1Sym, dataUriSym, "mailto:appmaker@mail.example", textTypeSym);
   }

   static Object activityStarterFormProps() throws Throwable {
      runtime.setAndCoerceProperty$Ex(activityStarter1Sym, actionSym, "android.intent.action.VIEW", textTypeSym);
      return runtime.setAndCoerceProperty$Ex(activityStarter1Sym, dataUriSym, "mailto:appmaker@mail.example", textTypeSym);
   }

   /**
    * Does nothing, so every log call is discarded, although callers still build their message
    * strings first.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Environment.put replaces any earlier binding of the same name, so the last value added wins.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue both when the environment has not been made yet and when the name is
    * unbound; isBound separates an unbound name from one bound to false.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment this has no null check, so it must only be called after
    * run(CallContext) has created the form environment.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
            object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a pair (component . event); duplicates are kept, and $define walks the list newest
    * first.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Each descriptor is the four-element list (container type name init-thunk), read back in
    * $define with car, cadr, caddr and cadddr.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName,
         Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
            initThunk), components$Mnto$Mncreate);
   }

   /**
    * Stores (var thunk); the thunk is called with no arguments in $define to produce the value.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends the thunk, so $define must reverse the list to force the thunks in the order they
    * were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // Passes the text of the error, or null when the error is null.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Fetches the message by calling getMessage on ex through Kawa named-part lookup, then shows an
    * alert whose title is the YailRuntimeError error type or else "Runtime Error", with a button
    * labelled "End Application".
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable thrown) {
         // Failures while building or showing the alert are rethrown unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Called for each delegated event; returns true only when a handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
         Object[] args) {
      boolean handled = false;
      // The component name is turned into a symbol so it can be looked up in the form environment.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredSymbol)) {
         // Identity check: the event must come from the component object currently bound under
         // that name; an event from any other object is ignored and false is returned.
         if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
               // The event arguments, from index 0 on, are turned into a Scheme list and applied
               // to the handler.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
            }
         }
      } else {
         // When the name is not bound at all, delegation for this component and event is removed
         // so later events no longer come here.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   /**
    * Builds the full event name and returns its binding, or Boolean.FALSE when none; for
    * ("Watch_Now", "Click") the symbol is Watch_Now$Click, the one bound in run().
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
            ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // An exception from run() is shown through processException, but setup still continues
            // with whatever was queued before it.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         // The form binds itself under "MainHome" so the component loop below finds it as the
         // container named in every descriptor.
         MainHome = this;
         addToFormEnvironment(mainHomeSym, this);
         LList events = events$Mnto$Mnregister;
         Pair pair;
         // Walks the event pairs newest first and registers each (component . event) for
         // delegation with this form.
         for (Object o = events; o != LList.Empty; o = pair.getCdr()) {
            try {
               pair = (Pair) o;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, o);
            }
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String component = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
         }
         try {
            // Adds *the-null-value* with a thunk returning null; prepended and then reversed, it
            // is evaluated after any other global.
            addToGlobalVars(theNullValueSym, nullValueThunk);
            // Reversal restores declaration order so a global's thunk runs after those declared
            // before it.
            LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object o = varValPairs; o != LList.Empty; o = varPair.getCdr()) {
               try {
                  varPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol symbol;
               try {
                  symbol = (Symbol) var;
               } catch (ClassCastException e) {
                  // A non-symbol variable name raises WrongType naming
                  // add-to-global-var-environment.
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            // Forces each queued promise in the order added; here that is the single
            // form-properties promise, which runs before any component exists.
            for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               misc.force(thunkPair.getCar());
            }
            // Reversed so components are created in declaration order: HorizontalArrangement5,
            // Watch_Now, HorizontalArrangement6, MailMe, HorizontalArrangement7, Button1,
            // ActivityStarter1.
            LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            Pair createPair;
            for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
               try {
                  createPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container is found in the form environment, so it must be bound before this
               // component is created; for every descriptor here it is the form, bound above.
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the named class, passing the container as the constructor
               // argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new component in the Java field of the same name, then binds it in the
               // environment for dispatchEvent and property calls.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // A second pass over the same list runs each init thunk only after every component
            // exists; a thunk equal to Boolean.FALSE is skipped.
            for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
               try {
                  initPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            // A third pass reads each component back from its field and passes it to
            // callInitialize, in creation order.
            for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            // Returning here skips the handler below; only YailRuntimeError is caught and shown,
            // and other throwables reach the outer rethrow.
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol, for example symbols a and b give symbol
    * ab; a non-symbol argument raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList list = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }
         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol) car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         // Names are prepended, so the list is reversed in place before string-append to keep
         // argument order.
         list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
         sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
   }

   /**
    * The value thunk for *the-null-value*, reached through selector 15.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module, creates the frame that runs every selector and links it back to this
    * instance before creating the methods.
    */
   public MainHome() {
      ModuleInfo.register(this);
      MainHomeFrame frame = new MainHomeFrame();
      frame.mainHome = this;
      // The last argument is Kawa's arity code, minimum count plus maximum count shifted left by
      // 12: 4097 is exactly one argument, 8194 exactly two, 8193 one or two, 16388 exactly four, 0
      // none.
      android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
      // Accepting one or two arguments matches the frame having both apply1 and apply2 cases for
      // selector 3.
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
      send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
      process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
      // The null-value thunk has no name; its only property is a source location.
      ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
      method.setProperty("source-location", "/tmp/runtime2332463693555538104.scm:552");
      nullValueThunk = method;
      $define = new ModuleMethod(frame, 16, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      // Selectors 15 through 36 take no arguments and are all dispatched by apply0 in the frame.
      MainHome$Initialize = new ModuleMethod(frame, 18, mainHomeInitializeSym, 0);
      MainHome$BackPressed = new ModuleMethod(frame, 19, mainHomeBackPressedSym, 0);
      horizontalArrangement5ReplInit = new ModuleMethod(frame, 20, null, 0);
      horizontalArrangement5FormInit = new ModuleMethod(frame, 21, null, 0);
      watchNowReplInit = new ModuleMethod(frame, 22, null, 0);
      watchNowFormInit = new ModuleMethod(frame, 23, null, 0);
      Watch_Now$Click = new ModuleMethod(frame, 24, watchNowClickSym, 0);
      horizontalArrangement6ReplInit = new ModuleMethod(frame, 25, null, 0);
      horizontalArrangement6FormInit = new ModuleMethod(frame, 26, null, 0);
      mailMeReplInit = new ModuleMethod(frame, 27, null, 0);
      mailMeFormInit = new ModuleMethod(frame, 28, null, 0);
      MailMe$Click = new ModuleMethod(frame, 29, mailMeClickSym, 0);
      horizontalArrangement7ReplInit = new ModuleMethod(frame, 30, null, 0);
      horizontalArrangement7FormInit = new ModuleMethod(frame, 31, null, 0);
      button1ReplInit = new ModuleMethod(frame, 32, null, 0);
      button1FormInit = new ModuleMethod(frame, 33, null, 0);
      Button1$Click = new ModuleMethod(frame, 34, button1ClickSym, 0);
      activityStarterReplInit = new ModuleMethod(frame, 35, null, 0);
      activityStarterFormInit = new ModuleMethod(frame, 36, null, 0);
   }

   /**
    * Used when no default is given; an unbound name yields Boolean.FALSE.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Runs the module body with results discarded: the caller's consumer is saved, swapped for a
    * VoidConsumer, and handed with any failure to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      $ctx.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run($ctx);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      ModuleBody.runCleanup($ctx, failure, $result);
   }

   /**
    * Throws any throwable unchanged, checked or not, through an unchecked generic cast; the
    * RuntimeException return type lets callers write "throw rethrow(t)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
