// Stand-in for App Inventor's Button: an Android button whose click is its Click event.
package com.google.appinventor.components.runtime;

public class Button extends TextViewBase {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(clicked -> Click());
  }

  public void BackgroundColor(int color) {
    view.setBackgroundColor(color);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
