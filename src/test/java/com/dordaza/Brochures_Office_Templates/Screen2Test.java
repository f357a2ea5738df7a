/*
 * Robolectric tests that start the app's launcher activity, expected to be Screen2, and check what
 * it shows and how it reacts to events. Form.onCreate runs $define during setup, so the components
 * exist before any test runs. Most tests drive real view clicks and back-key events, which reach
 * the screen's handlers through EventDispatcher. Dialog outcomes are read through Robolectric's
 * shadows. pressBack and choose carry the shared back-dialog flow.
 */
package com.dordaza.Brochures_Office_Templates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  private Screen2 screen;

  // Starts the manifest's launcher activity, as a launcher does.
  @Before
  public void launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs the activity through create, start and resume. The cast fails with
    // ClassCastException if the launcher is any other screen.
    screen = (Screen2) Robolectric.buildActivity(launcher, launch).setup().get();
  }

  @Test
  public void opensShowingItsComponents() throws Exception {
    List<String> shown = shown();
    shown.forEach(System.out::println);
    // Form.BackgroundImage puts the image on the arrangement, which is the parent of Label1's
    // view, not on the window.
    BitmapDrawable background = (BitmapDrawable) ((View) screen.Label1.getView().getParent()).getBackground();
    System.out.println("title: " + screen.getTitle() + "; background: " + screen.BackgroundImage());
    // The arrangement's children appear in the order the components were constructed, since each
    // AndroidViewComponent adds its view when built; the ad component has no view and is not
    // counted.
    assertEquals(8, shown.size());
    assertEquals("Label1: Brochure That Makes You Look Professional ", shown.get(0));
    assertTrue(shown.get(1).startsWith("Label2:           Brochures are an essential marketing tool"));
    assertTrue(shown.get(2).startsWith("Label4:           No two businesses are exactly the same"));
    assertTrue(shown.get(3).startsWith("Label5:           Give your business the attention it deserves"));
    // Button17 and Button18 show empty text, and ExtendedWebViewer1 is no TextView, so shown()
    // adds no text after its name.
    assertEquals(Arrays.asList("Button17: ", "b1: Enter", "Button18: ", "ExtendedWebViewer1"), shown.subList(4, 8));
    assertEquals("Screen2", screen.getTitle());
    assertEquals("FashionbrochureBLANK.png", screen.BackgroundImage());
    assertEquals(1, background.getBitmap().getWidth());

    // Screen2.BackPressed, b1.Click and Notifier1.AfterChoosing are registered for delegation; a choice
    // that is neither YES nor NO does nothing.
    assertTrue(EventDispatcher.dispatchEvent(screen, "BackPressed"));
    assertTrue(EventDispatcher.dispatchEvent(screen.b1, "Click"));
    assertTrue(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "MAYBE"));
    assertFalse(screen.isFinishing());
    assertTrue(screen.AdMob_Interstitial1.loadAdRequests.isEmpty());
  }

  @Test
  public void enterOpensScreenW1() {
    // performClick runs the Button's click listener, which dispatches Click through
    // EventDispatcher to the form.
    screen.b1.getView().performClick();
    // Form.switchForm builds the class name from the package name, a dot and the screen name;
    // Robolectric records the started intent instead of launching it.
    assertEquals("com.dordaza.Brochures_Office_Templates.w1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void backAsksToExit() {
    // Back is handled on the key's up event after a matching down, so both are sent;
    // Form.onBackPressed then dispatches BackPressed.
    AlertDialog dialog = pressBack();
    assertEquals("EXIT", shadowOf(dialog).getTitle());
    assertEquals("do you really want to EXIT?", shadowOf(dialog).getMessage());
    assertEquals("YES", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    assertEquals("NO", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    // A dialog that cannot be cancelled cannot be dismissed with back, so the user must pick YES
    // or NO.
    assertFalse(shadowOf(dialog).isCancelable());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void yesClosesTheApp() {
    // finishApplication finishes the form that was created last, which here is this screen.
    choose(pressBack(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void noLoadsTheInterstitialAd() {
    choose(pressBack(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(screen.isFinishing());
    assertEquals(1, screen.AdMob_Interstitial1.loadAdRequests.size());
    // Each entry holds the AdUnitID and TestMode in force when LoadAd ran.
    assertArrayEquals(new Object[] { "ca-app-pub-0000000000000000/0000000000", false }, screen.AdMob_Interstitial1.loadAdRequests.get(0));
  }

  @Test
  public void anUnboundChoiceShowsTheRuntimeErrorAlert() {
    // A Package object is passed as the choice. The test expects the Unbound Variable alert, whose
    // neutral button finishes the activity.
    EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", Screen2.class.getPackage());
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Unbound Variable", shadowOf(alert).getTitle());
    assertEquals("The variable $choice is not bound in the current context", shadowOf(alert).getMessage());
    assertFalse(screen.isFinishing());
    choose(alert, AlertDialog.BUTTON_NEUTRAL);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anEventOfAnUnboundComponentNameIsUnregistered() throws Throwable {
    // Registers a name that is bound to nothing in the form's environment.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    screen.b1.getView().performClick();
    // Were Gone still registered, its Click would now run the Back handler and show the exit dialog.
    screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("Gone").readResolve(), screen.b1);
    screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("Gone$Click").readResolve(), screen.Screen2$BackPressed);
    screen.b1.getView().performClick();
    // Robolectric clears dialogs between tests, so null means the second click showed no dialog at
    // all.
    assertNull(ShadowAlertDialog.getLatestDialog());
  }

  private AlertDialog pressBack() {
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  /**
   * Robolectric posts the button's click handling to the main looper, so the listener runs only
   * once the looper is idled.
   */
  private static void choose(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    ShadowLooper.idleMainLooper();
  }

  // Each view of the screen, top to bottom: its component's name, and its text.
  private List<String> shown() throws IllegalAccessException {
    // Maps each public field's view to the field name. Fields that hold no AndroidViewComponent,
    // including null ones, are skipped.
    Map<View, String> names = new HashMap<>();
    for (Field field : Screen2.class.getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) field.get(screen)).getView(), field.getName());
      }
    }
    ViewGroup arrangement = (ViewGroup) screen.Label1.getView().getParent();
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < arrangement.getChildCount(); i++) {
      View view = arrangement.getChildAt(i);
      // A view with no matching field shows as "null". Only TextViews get ": " and their text.
      shown.add(names.get(view) + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
    }
    return shown;
  }
}
