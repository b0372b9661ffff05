// Stands in for App Inventor's Button, with only what this project calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/**
 * A button in its form's column; a click fires Click.
 */
public class Button extends android.widget.Button implements Component {
   public Button(Form container) {
      super(container);
      container.addComponent(this);
      setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
   }

   public void BackgroundColor(int color) {
      setBackgroundColor(color);
   }

   public void TextColor(int color) {
      setTextColor(color);
   }

   public void FontSize(float size) {
      setTextSize(size);
   }

   public void Text(String text) {
      setText(text);
   }

   public void Width(int width) {
      Form.setLength(this, width, true);
   }

   public void Height(int height) {
      Form.setLength(this, height, false);
   }

   /**
    * Loads the font from the app's assets; where the file is not there, the default typeface
    * stays.
    */
   public void FontTypefaceCustom(String fontFile) {
      try {
         setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontFile));
      } catch (RuntimeException missing) {
         // No such asset.
      }
   }
}
