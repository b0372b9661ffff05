// Stands in for App Inventor's Form, with only what this project calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

/**
 * A screen: an Activity that shows its visible components in one vertical column, top to bottom.
 * Its properties are the public methods named like them.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout column;
   private String aboutScreen;
   private String appName;
   private String openScreenAnimation;
   private String closeScreenAnimation;

   /**
    * The form that was created last.
    */
   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      setContentView(column);
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   /**
    * Declares and creates the screen's properties, handlers, events and components.
    */
   public abstract void $define();

   /**
    * Android's default (leaving the screen) only where no handler took BackPressed.
    */
   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         super.onBackPressed();
      }
   }

   /**
    * Calls the component's public Initialize() where it has one.
    */
   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException e) {
         // Nothing to initialize.
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   /**
    * Adds a visible component at the bottom of the column, its width and height automatic.
    */
   void addComponent(View view) {
      column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   /**
    * Sets a component's width or height from an App Inventor length: -1 automatic, -2 fill the
    * parent, -1000 - p is p percent of the screen's width or height, 0 or more is pixels.
    */
   static void setLength(View view, int length, boolean isWidth) {
      DisplayMetrics screen = view.getResources().getDisplayMetrics();
      int size = length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
            : length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
            : length <= -1000 ? (-1000 - length) * (isWidth ? screen.widthPixels : screen.heightPixels) / 100
            : length;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      if (isWidth) {
         params.width = size;
      } else {
         params.height = size;
      }
      view.setLayoutParams(params);
   }

   /**
    * Opens the screen of that name: the Activity of that name in this app's package.
    */
   public void openScreen(String name) {
      startActivity(new Intent().setClassName(this, getPackageName() + "." + name));
   }

   public void closeApplication() {
      finish();
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void ActionBarColor(int color) {
      getActionBar().setBackgroundDrawable(new ColorDrawable(color));
   }

   public void StatusBarColor(int color) {
      getWindow().setStatusBarColor(color);
   }

   /**
    * 1 left, 2 right, 3 centre.
    */
   public void AlignHorizontal(int alignment) {
      column.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
   }

   /**
    * Only stored in this stub; App Inventor's Form shows this text in the About dialog of the
    * screen's options menu.
    */
   public void AboutScreen(String text) {
      aboutScreen = text;
   }

   public void AppName(String name) {
      appName = name;
   }

   /**
    * Stored but never applied here, unlike App Inventor's Form, which plays the chosen animation
    * when screens switch.
    */
   public void OpenScreenAnimation(String animation) {
      openScreenAnimation = animation;
   }

   public void CloseScreenAnimation(String animation) {
      closeScreenAnimation = animation;
   }
}
