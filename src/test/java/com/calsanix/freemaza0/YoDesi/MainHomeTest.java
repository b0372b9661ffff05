/*
 * Builds MainHome under Robolectric, then reads the vertical column that the Form stub sets as
 * content, clicks its buttons and checks the started intents, the alerts and whether the screen is
 * finishing. The helpers share the start-up and the reads of the column, the next intent and the
 * latest alert. EventDispatcher's registry and the runtime's REPL flag are statics that outlive a
 * test, so the tests that change them restore them.
 */
package com.calsanix.freemaza0.YoDesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
   private static final String PACKAGE = "com.calsanix.freemaza0.YoDesi";

   /**
    * setup() runs create through visible, so $define has run and Initialize has been dispatched by
    * the time the activity is returned.
    */
   private static MainHome start() {
      return Robolectric.buildActivity(MainHome.class).setup().get();
   }

   /**
    * The content frame's first child is the LinearLayout that Form.onCreate passes to
    * setContentView.
    */
   private static ViewGroup column(MainHome screen) {
      return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
   }

   /**
    * getNextStartedActivity removes what it returns, so each call reads the oldest intent not yet
    * read.
    */
   private static String startedActivity(MainHome screen) {
      return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
   }

   private static AlertDialog shownAlert() {
      return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
   }

   @Test
   public void startShowsSpacersAndRedButtonsUnderTheTitle() {
      MainHome screen = start();
      ViewGroup column = column(screen);
      List<String> texts = new ArrayList<>();
      for (int i = 0; i < column.getChildCount(); i++) {
         // The stub Button is a TextView, so buttons are collected and the other children are
         // skipped.
         if (column.getChildAt(i) instanceof TextView) {
            texts.add(((TextView) column.getChildAt(i)).getText().toString());
         }
      }
      assertEquals(List.of("Watch Now", "Mail Me", "Information"), texts);
      assertEquals(6, column.getChildCount());
      assertEquals("Yo Desi", screen.getTitle().toString());
      assertEquals(0xFFFF0000, screen.getWindow().getStatusBarColor());
      // LinearLayout.setGravity adds TOP when no vertical gravity is given, so only the horizontal
      // bits are compared.
      assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout) column).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
      ViewGroup.LayoutParams spacer = column.getChildAt(0).getLayoutParams();
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, spacer.width);
      // setLength turns a percent length -1000 - p into p × heightPixels / 100 in integer
      // division; on an 800-pixel screen p = 1 gives 8, and p = 10 gives 80, the height / 10
      // checked below.
      assertEquals(screenHeight / 100, spacer.height);
      assertEquals(0xFFFFFFFF, ((ColorDrawable) column.getChildAt(2).getBackground()).getColor());
      Button watchNow = screen.Watch_Now;
      assertSame(column.getChildAt(1), watchNow);
      assertEquals(0xFFFF0000, ((ColorDrawable) watchNow.getBackground()).getColor());
      assertEquals(0xFFFFFFFF, watchNow.getCurrentTextColor());
      assertEquals(screenHeight / 10, watchNow.getLayoutParams().height);
   }

   @Test
   public void watchNowAndInformationOpenTheirScreens() {
      MainHome screen = start();
      // Clicks reach MainHome's handlers through EventDispatcher, and when a handler opens a
      // screen, Form.openScreen names the Activity as the package plus the screen name.
      screen.Watch_Now.performClick();
      assertEquals(PACKAGE + ".Home", startedActivity(screen));
      screen.Button1.performClick();
      assertEquals(PACKAGE + ".About", startedActivity(screen));
   }

   @Test
   public void mailMeStartsTheMailtoIntent() {
      MainHome screen = start();
      screen.MailMe.performClick();
      Intent intent = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("mailto:appmaker@mail.example", intent.getDataString());
   }

   @Test
   public void mailMeWithNoMailAppShowsTheErrorAlertThatEndsTheScreen() {
      // Robolectric now throws ActivityNotFoundException for an intent that no activity resolves,
      // as on a device with no mail app.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      MainHome screen = start();
      String expected = null;
      // Captures Robolectric's own message for this intent, so the alert text is compared without
      // spelling it out.
      try {
         screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:appmaker@mail.example")));
      } catch (ActivityNotFoundException e) {
         expected = e.getMessage();
      }
      // The stub ActivityStarter lets the exception out of the click; the checks below expect
      // MainHome to show it as an alert.
      screen.MailMe.performClick();
      AlertDialog alert = shownAlert();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertEquals(expected, shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The button's listener runs from a message on the main looper, so the looper must drain
      // before finish() has been called.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void backClosesTheScreen() {
      MainHome screen = start();
      screen.onBackPressed();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void processExceptionTitlesTheAlertWithAYailErrorsType() {
      MainHome screen = start();
      screen.processException(new YailRuntimeError("No such screen", "Screen Error"));
      assertEquals("Screen Error", shadowOf(shownAlert()).getTitle().toString());
      assertEquals("No such screen", shadowOf(shownAlert()).getMessage().toString());
   }

   @Test
   public void dispatchEventHandlesOnlyTheBoundComponentAndDropsUnboundNames() {
      MainHome screen = start();
      EventDispatcher.registerEventForDelegation(screen, "Spare", "Tick");
      // Offered for Spare while no component is bound to that name, the screen handles nothing.
      assertFalse(EventDispatcher.dispatchEvent(screen.Watch_Now, "Tick"));
      screen.addToFormEnvironment(misc.string$To$Symbol("Spare"), screen.Watch_Now);
      // Spare$Tick is the name makeFullEventName gives, so Watch_Now's Click handler becomes
      // Spare's Tick handler.
      screen.addToFormEnvironment(misc.string$To$Symbol("Spare$Tick"), screen.Watch_Now$Click);
      // Unregistered by the first offer, while Spare was unbound.
      assertFalse(EventDispatcher.dispatchEvent(screen.Watch_Now, "Tick"));
      EventDispatcher.registerEventForDelegation(screen, "Spare", "Tick");
      assertFalse(EventDispatcher.dispatchEvent(screen.MailMe, "Tick"));
      assertTrue(EventDispatcher.dispatchEvent(screen.Watch_Now, "Tick"));
      assertEquals(PACKAGE + ".Home", startedActivity(screen));
      // The registry is static; without this the registration would reach later tests.
      EventDispatcher.unregisterEventForDelegation(screen, "Spare", "Tick");
   }

   @Test
   public void replAppliesEachDeclarationToTheCurrentFormAtOnce() {
      MainHome screen = start();
      Button oldWatchNow = screen.Watch_Now;
      // The finally puts the flag back to its packaged-app value so no later test runs in REPL
      // mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         runtime.$Stthis$Mnform$St = screen;
         // The checks below expect each declaration to take effect at once, replacing Watch_Now
         // with a new Button that still opens Home.
         screen.run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      assertEquals("MainHome", screen.getTitle().toString());
      assertNotSame(oldWatchNow, screen.Watch_Now);
      assertEquals("Watch Now", screen.Watch_Now.getText().toString());
      screen.Watch_Now.performClick();
      assertEquals(PACKAGE + ".Home", startedActivity(screen));
   }

   @Test
   public void symbolAppendJoinsSymbolNamesAndRefusesOtherValues() throws Throwable {
      // string->symbol interns, so the joined symbol is the same object as the one for WatchNow.
      assertSame(misc.string$To$Symbol("WatchNow"),
            MainHome.symbolAppend(new Object[] { misc.string$To$Symbol("Watch"), misc.string$To$Symbol("Now") }));
      assertThrows(WrongType.class, () -> MainHome.symbolAppend(new Object[] { misc.string$To$Symbol("a"), "b" }));
   }
}
