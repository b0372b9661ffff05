/*
 * Prints rather than asserts, so it passes whatever the screen holds and fails only if starting
 * MainHome or walking its column throws.
 */
package com.calsanix.freemaza0.YoDesi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainHome as Android's launcher would and prints the screen: its title and, top to
 * bottom, each view with its text. Run with mvn -q test -Dtest=ShowMainHome.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainHome {
   @Test
   public void show() {
      MainHome screen = Robolectric.buildActivity(MainHome.class).setup().get();
      System.out.println("Title: " + screen.getTitle());
      // The same column MainHomeTest reads: the LinearLayout from Form.onCreate, holding the
      // components in the order they were added.
      ViewGroup column = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
      for (int i = 0; i < column.getChildCount(); i++) {
         View view = column.getChildAt(i);
         // Buttons are TextViews, so their text is printed.
         System.out.println(view.getClass().getSimpleName()
               + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
      }
   }
}
