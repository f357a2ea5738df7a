// Stand-in for the ExtendedWebViewer extension: a web view on the screen.
package com.ghostfox.moliata;

import android.webkit.WebView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

public class ExtendedWebViewer extends AndroidViewComponent {
  public ExtendedWebViewer(Form container) {
    super(container, new WebView(container));
  }
}
