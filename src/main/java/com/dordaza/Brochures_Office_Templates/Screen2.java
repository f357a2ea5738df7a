/*
 * Defines one App Inventor screen that runs on the Kawa Scheme runtime. It holds four labels,
 * three buttons, a web viewer, a choice notifier and an interstitial ad component, and wires three
 * event handlers. The no-argument run() drives run(CallContext), which takes one of two paths. If
 * the runtime reports a REPL, it applies each setting and adds each component at once. Otherwise
 * it queues property thunks, components, events and handlers onto lists held in instance fields,
 * and $define drains those lists in a fixed order after calling run(). Later, dispatchEvent routes
 * component events to handlers bound in the form environment; the back key, for example, opens an
 * exit dialog whose answer either closes the app or loads an ad.
 */
package com.dordaza.Brochures_Office_Templates;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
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
import kawa.standard.require;

/**
 * Serves both as the Android form and as its own Kawa module. The constructor registers it with
 * ModuleInfo and builds every ModuleMethod on a frame object whose $main points back to this
 * instance.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Static handle to the live screen. run sets it to null, and $define sets it to this only after
   * run returns, so anything reading it during run sees null.
   */
  public static Screen2 Screen2;
  /**
   * The thunk fields are static and shared by all instances, and each constructor call replaces
   * them with methods on its own frame. nullThunk is the value thunk that $define stores under
   * *the-null-value* in the global variable environment.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod label5Thunk = null;
  /**
   * Each component has a pair of thunks. The Repl one goes to runtime.addComponentWithinRepl. The
   * other is queued by addToComponents and called by $define once every component exists.
   */
  static ModuleMethod button17ReplThunk = null;
  static ModuleMethod button17Thunk = null;
  static ModuleMethod b1ReplThunk = null;
  static ModuleMethod b1Thunk = null;
  static ModuleMethod button18ReplThunk = null;
  static ModuleMethod button18Thunk = null;
  static ModuleMethod admobReplThunk = null;
  static ModuleMethod admobThunk = null;
  static ModuleMethod screen2Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod label4ReplThunk = null;
  static ModuleMethod label4Thunk = null;
  static ModuleMethod label5ReplThunk = null;

  /**
   * Symbols for runtime functions, components, properties, events and coercion types. The property
   * setters and component calls below take these symbols rather than plain strings.
   */
  static final SimpleSymbol TYPE_ANY;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * ADMOB_TYPE and ADMOB_TYPE_REPL hold the same class name. The REPL copy goes to
   * addComponentWithinRepl, and the other is stored in the component queue, where $define passes
   * it to Invoke.make. The other *_TYPE / *_TYPE_REPL pairs follow the same pattern.
   */
  static final FString ADMOB_TYPE;
  static final SimpleSymbol SYM_TEST_MODE;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final FString ADMOB_TYPE_REPL;
  static final SimpleSymbol SYM_AFTER_CHOOSING;
  static final SimpleSymbol SYM_NOTIFIER1_AFTER_CHOOSING;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
  /**
   * Both lists hold two "any" entries, one per operand of the = comparisons in
   * Notifier1$AfterChoosing. YES_COMPARE_ARG_TYPES goes with the first comparison and
   * NO_COMPARE_ARG_TYPES with the second.
   */
  static final PairWithPosition NO_COMPARE_ARG_TYPES;
  static final PairWithPosition YES_COMPARE_ARG_TYPES;
  static final SimpleSymbol SYM_CHOICE;
  static final FString NOTIFIER_TYPE;
  static final FString NOTIFIER_TYPE_REPL;
  static final FString WEB_VIEWER_TYPE;
  static final SimpleSymbol SYM_EXTENDED_WEB_VIEWER1;
  static final FString WEB_VIEWER_TYPE_REPL;
  static final FString BUTTON18_TYPE;
  static final IntNum BUTTON18_HEIGHT;
  static final IntNum BUTTON18_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BUTTON18;
  static final FString BUTTON18_TYPE_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_B1_CLICK;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * A single text type, matching the one screen name that b1$Click passes to open another screen.
   */
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final FString B1_TYPE;
  static final IntNum B1_TEXT_COLOR;
  static final IntNum B1_HEIGHT;
  static final IntNum B1_FONT_SIZE;
  static final IntNum B1_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_B1;
  static final FString B1_TYPE_REPL;
  static final FString BUTTON17_TYPE;
  static final IntNum BUTTON17_HEIGHT;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum BUTTON17_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BUTTON17;
  static final FString BUTTON17_TYPE_REPL;
  static final FString LABEL5_TYPE;
  static final IntNum LABEL5_TEXT_COLOR;
  static final SimpleSymbol SYM_LABEL5;
  static final FString LABEL5_TYPE_REPL;
  static final FString LABEL4_TYPE;
  static final IntNum LABEL4_TEXT_COLOR;
  static final SimpleSymbol SYM_LABEL4;
  static final FString LABEL4_TYPE_REPL;
  static final FString LABEL2_TYPE;
  static final IntNum LABEL2_TEXT_COLOR;
  /**
   * Shared by Label2, Label4 and Label5, so changing it resizes all three; Label1 uses
   * LABEL1_FONT_SIZE instead.
   */
  static final IntNum LABEL_FONT_SIZE;
  static final SimpleSymbol SYM_LABEL2;
  static final FString LABEL2_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final IntNum LABEL1_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT;
  /**
   * Used as Width by Label1, Label2, Label4, Button17, b1 and Button18. Label5 sets no Width at
   * all.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol SYM_WIDTH;
  /**
   * Shared by all four labels as their FontTypeface value.
   */
  static final IntNum LABEL_FONT_TYPEFACE;
  static final SimpleSymbol SYM_FONT_TYPEFACE;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum LABEL1_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_LABEL1;
  static final FString LABEL1_TYPE_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_SCREEN2_BACK_PRESSED;
  static final SimpleSymbol TYPE_BOOLEAN;
  /**
   * Types text, text, text, text, boolean, in the same order as the five arguments
   * Screen2$BackPressed builds: message, title, the two button captions, and the final flag.
   */
  static final PairWithPosition CHOOSE_DIALOG_ARG_TYPES;
  static final SimpleSymbol SYM_SHOW_CHOOSE_DIALOG;
  static final SimpleSymbol SYM_NOTIFIER1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_SCROLLABLE;
  static final SimpleSymbol SYM_BACKGROUND_IMAGE;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_SCREEN2;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Every component field is set to null in run, and in compiled mode $define fills it through
   * SlotSet using the component symbol as the field name. Each field name must therefore equal the
   * name passed to addToComponents, for example "b1" for the field b1.
   */
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Button17;
  public Button Button18;
  public ExtendedWebViewer ExtendedWebViewer1;
  public Label Label1;
  public Label Label2;
  public Label Label4;
  public Label Label5;
  public Notifier Notifier1;
  public Button b1;
  /**
   * Newest-first list of (container type name thunk) lists built by addToComponents. $define
   * reverses it so that components are built in the order run queued them.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Newest-first list of (component . event) pairs built by addToEvents. $define walks it without
   * reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Newest-first list of promises built by addToFormDoAfterCreation. $define reverses it and
   * forces them oldest first.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds the screen itself, every created component and every handler, each under its name.
   * dispatchEvent, lookupHandler and the component creation loop in $define all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Named Screen2-global-vars. $define fills it with the results of the value thunks queued in
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod wraps one operation, identified by its selector number on the frame built in
   * the constructor, and carries the symbol it is known by.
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
  public final ModuleMethod Screen2$BackPressed;
  public final ModuleMethod b1$Click;
  public final ModuleMethod Notifier1$AfterChoosing;

  static {
    // Any throwable raised while building the constants goes to rethrow. rethrow throws it
    // unchecked, so the static initializer needs no throws clause.
    try {
      TYPE_ANY = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      ADMOB_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYM_TEST_MODE = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      SYM_AD_UNIT_ID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      ADMOB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      SYM_AFTER_CHOOSING = (SimpleSymbol)new SimpleSymbol("AfterChoosing").readResolve();
      SYM_NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol)new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      SYM_LOAD_AD = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
      // Nested PairWithPosition.make calls build a proper list from the inside out. The innermost
      // call ends in LList.Empty and each outer call prepends one element, so this list reads (any
      // any).
      NO_COMPARE_ARG_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 553265), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 553260);
      YES_COMPARE_ARG_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 553059), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 553054);
      SYM_CHOICE = (SimpleSymbol)new SimpleSymbol("$choice").readResolve();
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      WEB_VIEWER_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      SYM_EXTENDED_WEB_VIEWER1 = (SimpleSymbol)new SimpleSymbol("ExtendedWebViewer1").readResolve();
      WEB_VIEWER_TYPE_REPL = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      BUTTON18_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON18_HEIGHT = IntNum.make(-1001);
      BUTTON18_BACKGROUND_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_BUTTON18 = (SimpleSymbol)new SimpleSymbol("Button18").readResolve();
      BUTTON18_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      SYM_B1_CLICK = (SimpleSymbol)new SimpleSymbol("b1$Click").readResolve();
      TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 458825);
      B1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      B1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      B1_HEIGHT = IntNum.make(-1008);
      B1_FONT_SIZE = IntNum.make(24);
      B1_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_B1 = (SimpleSymbol)new SimpleSymbol("b1").readResolve();
      B1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON17_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON17_HEIGHT = IntNum.make(-1001);
      SYM_HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      BUTTON17_BACKGROUND_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      SYM_BUTTON17 = (SimpleSymbol)new SimpleSymbol("Button17").readResolve();
      BUTTON17_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LABEL5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL5_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_LABEL5 = (SimpleSymbol)new SimpleSymbol("Label5").readResolve();
      LABEL5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_LABEL4 = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();
      LABEL4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      LABEL_FONT_SIZE = IntNum.make(16);
      SYM_LABEL2 = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_TEXT_COLOR = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      FILL_PARENT = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      LABEL_FONT_TYPEFACE = IntNum.make(3);
      SYM_FONT_TYPEFACE = (SimpleSymbol)new SimpleSymbol("FontTypeface").readResolve();
      TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      LABEL1_FONT_SIZE = IntNum.make(20);
      SYM_FONT_SIZE = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      SYM_LABEL1 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      SYM_SCREEN2_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("Screen2$BackPressed").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      // Five nested makes, innermost first, yield the list (text text text text boolean).
      CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_BOOLEAN, LList.Empty, "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 82075), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 82070), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 82065), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 82060), "/tmp/1529439458559_0.7585032879987411-0/youngandroidproject/../src/com/appmaker/Brochures_Office_Templates/Screen2.yail", 82054);
      SYM_SHOW_CHOOSE_DIALOG = (SimpleSymbol)new SimpleSymbol("ShowChooseDialog").readResolve();
      SYM_NOTIFIER1 = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SYM_SIZING = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_SCROLLABLE = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      SYM_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SYM_SCREEN2 = (SimpleSymbol)new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Screen2() {
    // Registers this instance in Kawa's module table before any of its ModuleMethods are created.
    ModuleInfo.register(this);

    // Every ModuleMethod below is created on this frame, whose $main is this screen, and each gets
    // its own selector number.
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;

    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime4194199642679895738.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Anonymous thunks get a null name. Named methods such as Screen2$BackPressed use the same
    // symbol that run later binds them under in the form environment.
    screen2Thunk = new ModuleMethod(frame, 17, null, 0);
    this.Screen2$BackPressed = new ModuleMethod(frame, 18, SYM_SCREEN2_BACK_PRESSED, 0);
    label1ReplThunk = new ModuleMethod(frame, 19, null, 0);
    label1Thunk = new ModuleMethod(frame, 20, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 21, null, 0);
    label2Thunk = new ModuleMethod(frame, 22, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 23, null, 0);
    label4Thunk = new ModuleMethod(frame, 24, null, 0);
    label5ReplThunk = new ModuleMethod(frame, 25, null, 0);
    label5Thunk = new ModuleMethod(frame, 26, null, 0);
    button17ReplThunk = new ModuleMethod(frame, 27, null, 0);
    button17Thunk = new ModuleMethod(frame, 28, null, 0);
    b1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    b1Thunk = new ModuleMethod(frame, 30, null, 0);
    this.b1$Click = new ModuleMethod(frame, 31, SYM_B1_CLICK, 0);
    button18ReplThunk = new ModuleMethod(frame, 32, null, 0);
    button18Thunk = new ModuleMethod(frame, 33, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 34, SYM_NOTIFIER1_AFTER_CHOOSING, 4097);
    admobReplThunk = new ModuleMethod(frame, 35, null, 0);
    admobThunk = new ModuleMethod(frame, 36, null, 0);
  }

  // Sets up the screen's properties, components and event handlers,
  // either directly in the REPL or queued for $define.
  public final void run(CallContext ctx) throws Throwable {
    // Values returned by the REPL-mode property and component calls are written to this consumer.
    Consumer result = ctx.consumer;
    // Finds the runtime module and runs its body before anything from runtime is used here. A
    // failed cast is reported as a WrongType that names the receiver.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();

    this.$Stdebug$Mnform$St = Boolean.FALSE;

    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN2));

    // The screen's name with -global-vars appended becomes the global environment's name:
    // "Screen2" becomes "Screen2-global-vars".
    FString globalEnvName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN2), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());

    Screen2 = null;

    this.form$Mnname$Mnsymbol = SYM_SCREEN2;

    // All four queues start empty on each run, so the additions below are the only entries before
    // $define adds its own.
    this.events$Mnto$Mnregister = LList.Empty;

    this.components$Mnto$Mncreate = LList.Empty;

    this.global$Mnvars$Mnto$Mncreate = LList.Empty;

    this.form$Mndo$Mnafter$Mncreation = LList.Empty;

    // Runs the runtime module body a second time after the form's own fields are set.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runtimeRunnable = (Runnable)runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();

    // Any value other than Boolean.FALSE, including null, selects REPL mode, where the screen
    // properties apply at once. Otherwise screen2Thunk is wrapped in a Promise and queued. $define
    // forces it before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_APP_NAME, "Premade_Excel_Sheets", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_BACKGROUND_IMAGE, "FashionbrochureBLANK.png", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SIZING, "Responsive", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE, "Screen2", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), result);
    } else {
      addToFormDoAfterCreation(new Promise(screen2Thunk));
    }

    // The handler is bound in the environment before its event is registered, so that a delegated
    // BackPressed can find Screen2$BackPressed by name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SCREEN2_BACK_PRESSED, this.Screen2$BackPressed);
    } else {
      addToFormEnvironment(SYM_SCREEN2_BACK_PRESSED, this.Screen2$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
    } else {
      addToEvents(SYM_SCREEN2, SYM_BACK_PRESSED);
    }

    // Cleared here in both modes. In compiled mode $define creates the Label and assigns it to
    // this field by name.
    this.Label1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, LABEL1_TYPE_REPL, SYM_LABEL1, label1ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, LABEL1_TYPE, SYM_LABEL1, label1Thunk);
    }

    this.Label2 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, LABEL2_TYPE_REPL, SYM_LABEL2, label2ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, LABEL2_TYPE, SYM_LABEL2, label2Thunk);
    }

    this.Label4 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, LABEL4_TYPE_REPL, SYM_LABEL4, label4ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, LABEL4_TYPE, SYM_LABEL4, label4Thunk);
    }

    this.Label5 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, LABEL5_TYPE_REPL, SYM_LABEL5, label5ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, LABEL5_TYPE, SYM_LABEL5, label5Thunk);
    }

    this.Button17 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, BUTTON17_TYPE_REPL, SYM_BUTTON17, button17ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, BUTTON17_TYPE, SYM_BUTTON17, button17Thunk);
    }

    this.b1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, B1_TYPE_REPL, SYM_B1, b1ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, B1_TYPE, SYM_B1, b1Thunk);
    }

    // b1$Click is bound under the symbol b1$Click. dispatchEvent finds it only when
    // makeFullEventName("b1", "Click") produces that same text.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_B1_CLICK, this.b1$Click);
    } else {
      addToFormEnvironment(SYM_B1_CLICK, this.b1$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "b1", "Click");
    } else {
      addToEvents(SYM_B1, SYM_CLICK);
    }

    this.Button18 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, BUTTON18_TYPE_REPL, SYM_BUTTON18, button18ReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, BUTTON18_TYPE, SYM_BUTTON18, button18Thunk);
    }

    this.ExtendedWebViewer1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Passing Boolean.FALSE instead of a thunk means the web viewer is created and initialized
      // but no property setter runs for it; $define skips FALSE entries.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, WEB_VIEWER_TYPE_REPL, SYM_EXTENDED_WEB_VIEWER1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN2, WEB_VIEWER_TYPE, SYM_EXTENDED_WEB_VIEWER1, Boolean.FALSE);
    }

    this.Notifier1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Like the web viewer, Notifier1 is queued with FALSE, so it keeps its default properties.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, NOTIFIER_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_SCREEN2, NOTIFIER_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, this.Notifier1$AfterChoosing);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(SYM_NOTIFIER1, SYM_AFTER_CHOOSING);
    }

    this.AdMob_Interstitial1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN2, ADMOB_TYPE_REPL, SYM_ADMOB_INTERSTITIAL1, admobReplThunk), result);
    } else {
      addToComponents(SYM_SCREEN2, ADMOB_TYPE, SYM_ADMOB_INTERSTITIAL1, admobThunk);
    }

    // Called in both REPL and compiled mode, after all properties, components and events have been
    // handled or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the same seven screen settings that run applies directly in REPL mode, so edits here
   * must be copied to that branch. The TitleVisible result becomes the return value.
   */
  static Object setScreen2Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_APP_NAME, "Premade_Excel_Sheets", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_BACKGROUND_IMAGE, "FashionbrochureBLANK.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_SIZING, "Responsive", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE, "Screen2", TYPE_TEXT);

    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN2, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  // Asks the user to confirm leaving the app.
  public Object Screen2$BackPressed() throws Throwable
  {
    // Makes this the current form before the component call, as b1$Click and
    // Notifier1$AfterChoosing also do.
    runtime.setThisForm();
    // list1 starts the list and chain4 appends four more items, giving (message "EXIT" "YES" "NO"
    // false) in the order of CHOOSE_DIALOG_ARG_TYPES. Notifier1$AfterChoosing compares the answer
    // against "YES" and "NO", so renaming a caption here means changing it there too.
    Pair args = LList.list1("do you really want to EXIT?");
    LList.chain4(args, "EXIT", "YES", "NO", Boolean.FALSE);
    return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_CHOOSE_DIALOG, args, CHOOSE_DIALOG_ARG_TYPES);
  }

  /**
   * Matches setLabel1Properties setting for setting; a change to one must be made to both so REPL
   * and built app look alike.
   */
  static Object setLabel1PropertiesInRepl() throws Throwable
  {
    // Settings are applied in order, and only the last setter's result, TextColor here, is
    // returned.
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Brochure That Makes You Look Professional ", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object setLabel1Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Brochure That Makes You Look Professional ", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Same five settings as setLabel2Properties; keep the two in step.
   */
  static Object setLabel2PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "          Brochures are an essential marketing tool for many companies. The information they contain helps readers make wise purchasing decisions. Unfortunately, too many companies get stuck trying to make their brochures in Microsoft Word or Google Docs. Even if you have great content in your brochure, it won’t work well if your design doesn't look professional. Each of these free, printable brochure templates was designed by a pro, so you don’t have to worry about that. ", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object setLabel2Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "          Brochures are an essential marketing tool for many companies. The information they contain helps readers make wise purchasing decisions. Unfortunately, too many companies get stuck trying to make their brochures in Microsoft Word or Google Docs. Even if you have great content in your brochure, it won’t work well if your design doesn't look professional. Each of these free, printable brochure templates was designed by a pro, so you don’t have to worry about that. ", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Same five settings as setLabel4Properties, including the shared font size, typeface and full
   * width.
   */
  static Object setLabel4PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "          No two businesses are exactly the same, and we believe that the brochure printing service you select should be equally unique. Add style and flair by creating custom brochures, or get your information into your customers' hands quickly by using one of our attractive templates.", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT_COLOR, LABEL4_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object setLabel4Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT, "          No two businesses are exactly the same, and we believe that the brochure printing service you select should be equally unique. Add style and flair by creating custom brochures, or get your information into your customers' hands quickly by using one of our attractive templates.", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, SYM_TEXT_COLOR, LABEL4_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Label5 gets no Width setting, unlike the other three labels; its REPL and compiled setters
   * must stay identical.
   */
  static Object setLabel5PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "          Give your business the attention it deserves by custom brochures. We know that time is money when it comes to business matters", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT_COLOR, LABEL5_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object setLabel5Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_SIZE, LABEL_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_FONT_TYPEFACE, LABEL_FONT_TYPEFACE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT, "          Give your business the attention it deserves by custom brochures. We know that time is money when it comes to business matters", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, SYM_TEXT_COLOR, LABEL5_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Button17 gets only colour, height and width, with no text.
   */
  static Object setButton17PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_BACKGROUND_COLOR, BUTTON17_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_HEIGHT, BUTTON17_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object setButton17Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_BACKGROUND_COLOR, BUTTON17_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_HEIGHT, BUTTON17_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON17, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * The only button with a caption ("Enter") and a font setup; its Click is the handler b1$Click.
   * setB1Properties must match.
   */
  static Object setB1PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_BACKGROUND_COLOR, B1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_FONT_SIZE, B1_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_HEIGHT, B1_HEIGHT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_TEXT, "Enter", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_TEXT_COLOR, B1_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object setB1Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_BACKGROUND_COLOR, B1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_FONT_SIZE, B1_FONT_SIZE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_HEIGHT, B1_HEIGHT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_TEXT, "Enter", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_B1, SYM_TEXT_COLOR, B1_TEXT_COLOR, TYPE_NUMBER);
  }

  public Object b1$Click() throws Throwable
  {
    runtime.setThisForm();
    // Opens the screen named "w1" through the runtime primitive. The name must match a screen that
    // exists in the app, and the argument list holds exactly one text, matching
    // OPEN_SCREEN_ARG_TYPES.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("w1"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Mirrors setButton18Properties: background colour, height and full width, with no text.
   */
  static Object setButton18PropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_BACKGROUND_COLOR, BUTTON18_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_HEIGHT, BUTTON18_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object setButton18Properties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_BACKGROUND_COLOR, BUTTON18_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_HEIGHT, BUTTON18_HEIGHT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON18, SYM_WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  // "YES" closes the app, "NO" loads an interstitial ad.
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable
  {
    // The dialog answer is sanitized before it is compared, and the comparisons below use the
    // sanitized value.
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);

    runtime.setThisForm();
    Object result;
    // If the sanitized value is a java.lang.Package, it is treated as an unbound $choice and
    // raises an "Unbound Variable" runtime error instead of being compared. Otherwise yail-equal?
    // compares it with "YES", and any result other than FALSE closes the application.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "YES"), YES_COMPARE_ARG_TYPES, "=") != Boolean.FALSE) {
      result = runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    } else {
      // The check is repeated because the first one replaced the value only inside the argument
      // list built for the YES comparison, not in sanitizedChoice itself.
      if (sanitizedChoice instanceof Package) {
        sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"), "Unbound Variable");
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "NO"), NO_COMPARE_ARG_TYPES, "=") != Boolean.FALSE) {
        result = runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
      } else {
        // Any answer other than the two captions yields Values.empty, so nothing happens.
        result = Values.empty;
      }
    }
    return result;
  }

  /**
   * Sets the ad unit ID and turns TestMode off. Notifier1$AfterChoosing later calls LoadAd on this
   * component when the user answers "NO".
   */
  static Object setAdmobPropertiesInRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object setAdmobProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Joins the names of any number of symbols into one new symbol, so Screen2 and BackPressed
   * become the symbol Screen2BackPressed. Any argument that is not a Symbol raises a WrongType
   * that names symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      // Names are consed onto the front, so the list is newest-first until reverseInPlace restores
      // argument order for string-append.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Defaults to Boolean.FALSE for an unbound name. A component object is never FALSE, so
   * dispatchEvent's identity test cannot match a missing binding.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // The ~A directives format the name, the environment and the value with display notation. The
    // message is built before the binding is stored.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  // Returns the bound value, or defaultValue when there is no environment or no binding.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the two-argument lookup, this does not check for a missing environment, so it may only
   * be called after run has created form$Mnenvironment. dispatchEvent calls it before any lookup.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Same logging and store pattern as addToFormEnvironment, but it writes to the
    // Screen2-global-vars environment.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Each event is stored as a dotted pair (component . event) at the front of the list. $define
    // reads the car and cdr of each pair as strings.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // The element order is fixed. $define reads car as the container symbol, cadr as the class
    // name, caddr as the component symbol and cadddr as the property thunk or FALSE.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Stores (var thunk) at the front of the list. $define later reads car as the variable symbol
    // and cadr as the value thunk.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Newest-first, like the other queues. $define reverses it so the thunks are forced in the
    // order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // The error is sent as its toString text, and a null error is passed on as null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex)
  {
    try
    {
      // Calls getMessage by name through GetNamedPart, so any object that has that method works
      // here, not only Throwables.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));

      // The alert title is the error type for a YailRuntimeError and "Runtime Error" for anything
      // else. The button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown) {
      // Anything thrown while building or showing the alert is rethrown unchecked rather than
      // reported again.
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // The registered name is turned back into a symbol so it can be looked up in the form
    // environment, where $define bound each component under its name.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);

    if (isBoundInFormEnvironment(registeredObject))
    {
      // Reference equality: the event runs only if the name is still bound to the very object that
      // raised it. If the name is bound to another object, false is returned and the registration
      // is kept.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // Handlers are bound under full names such as b1$Click or Notifier1$AfterChoosing. An
        // unbound handler comes back as FALSE, and applying it throws into the catch below.
        Object handler = lookupHandler(registeredComponentName, eventName);

        try
        {
          // The event arguments become a Scheme list applied to the handler.
          // Notifier1$AfterChoosing receives one argument, and the two Click and BackPressed
          // handlers receive none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // A failing handler is logged, printed and reported through processException, and
          // handled stays false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      // A component name missing from the environment is unregistered, so later events for that
      // name and event are no longer delegated to this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null names are passed on as null. The full name is converted to a symbol and looked up with
    // the FALSE default.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  // Runs the screen setup, then registers events, global variables and components.
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run executes the screen body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and reported, and setup goes on with whatever the queues
        // already hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }

      // The static handle is published only after run has finished filling the queues.
      Screen2 = this;

      // This binding must come before component creation: every queued component names Screen2 as
      // its container, and the creation loop looks that name up here.
      addToFormEnvironment(SYM_SCREEN2, this);

      Pair eventPair;
      // Events are registered newest-first without reversing: AfterChoosing for Notifier1, then
      // Click for b1, then BackPressed for Screen2.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }

      try
      {
        // run queues no global variables, so after this call the list holds this single
        // (*the-null-value* nullThunk) entry.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);

        Pair varPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called now and its result stored under the variable's symbol in
          // the global environment.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        // Forced oldest first. In compiled mode the only promise is screen2Thunk, so the screen's
        // properties are set before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }

        // Reversed once and reused by the three passes below. Creation, property setting and
        // initialization all follow the order of Label1, Label2, Label4, Label5, Button17, b1,
        // Button18, ExtendedWebViewer1, Notifier1 and AdMob_Interstitial1.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Resolves the container symbol, here always Screen2, to the object bound earlier in
          // this method.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make creates an instance of the class named by the type string, passing the
          // container as the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the public field of the same name, so the field must exist
          // with exactly that name.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // This binding is what dispatchEvent later compares against with == before running a
          // handler.
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair initPair;
        // Property thunks run only after every component exists. Entries queued with FALSE, the
        // web viewer and the notifier, are skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }

        Pair initializePair;
        // The last pass reads each component back from its field and passes it to callInitialize,
        // still in queue order.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // While the body runs, output goes to VoidConsumer, so the values written in REPL mode are
    // discarded when run starts from here.
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    // The saved consumer and any throwable from the body are handed to runCleanup once the body
    // has finished.
    ModuleBody.runCleanup(instance, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so that callers can write throw rethrow(x) and satisfy
    // the compiler's flow checks. It never returns, and the cast to T is unchecked, so the
    // original throwable propagates as is.
    throw (T)thrown;
  }
}
