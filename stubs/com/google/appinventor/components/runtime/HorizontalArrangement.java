// Stands in for App Inventor's HorizontalArrangement, with only what this project calls.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * An empty horizontal row in its form's column.
 */
public class HorizontalArrangement extends LinearLayout implements Component {
   public HorizontalArrangement(Form container) {
      super(container);
      container.addComponent(this);
   }

   public void BackgroundColor(int color) {
      setBackgroundColor(color);
   }

   public void Width(int width) {
      Form.setLength(this, width, true);
   }

   public void Height(int height) {
      Form.setLength(this, height, false);
   }
}
