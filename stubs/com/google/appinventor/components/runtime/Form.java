// Stand-in for App Inventor's Form: a screen, an Activity whose onCreate lays out a vertical
// arrangement for its components and runs the screen's $define.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout arrangement;
  private String backgroundImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    arrangement = new LinearLayout(this);
    arrangement.setOrientation(LinearLayout.VERTICAL);
    Scrollable(false);
    $define();
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  void addView(View view) {
    arrangement.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  // Runs the component's Initialize method, if it has one.
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  // Back is passed on only when no BackPressed handler took it.
  @Override
  public void onBackPressed() {
    if (!BackPressed()) {
      super.onBackPressed();
    }
  }

  public boolean BackPressed() {
    return EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  // Opens the screen of that name, the activity <package>.<name>.
  public static void switchForm(String formName) {
    activeForm.startActivity(new Intent().setClassName(activeForm, activeForm.getPackageName() + "." + formName));
  }

  public static void finishApplication() {
    activeForm.finish();
  }

  // The app's name is used when the app is built; the running screen does not show it.
  public void AppName(String name) {
  }

  public String BackgroundImage() {
    return backgroundImage;
  }

  public void BackgroundImage(String path) throws IOException {
    backgroundImage = path;
    try (InputStream image = getAssets().open(path)) {
      arrangement.setBackground(Drawable.createFromStream(image, path));
    }
  }

  public void Scrollable(boolean scrollable) {
    if (arrangement.getParent() != null) {
      ((ViewGroup) arrangement.getParent()).removeView(arrangement);
    }
    ViewGroup frame = scrollable ? new ScrollView(this) : new FrameLayout(this);
    frame.addView(arrangement);
    setContentView(frame);
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  // How the screen is scaled on other screen sizes, chosen when the app is built.
  public void Sizing(String sizing) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (titleBar == null) {
      return;
    } else if (visible) {
      titleBar.show();
    } else {
      titleBar.hide();
    }
  }
}
