/*
 * Dispatches calls on Screen2's ModuleMethods to members of Screen2. ModuleMethod.applyN hands
 * itself and its argument array here, and the method's selector number picks the member. Each
 * selector is fixed to one member, so it must match the number the ModuleMethod was created with.
 * Some cases call instance members through $main, and others call static members of Screen2
 * directly. Members that return nothing give back Values.empty, Kawa's empty result.
 */
package com.dordaza.Brochures_Office_Templates;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Screen2's module body: applying one of Screen2's ModuleMethods runs the Screen2 member of its selector.
public class Screen2$frame extends ModuleBody {
  /**
   * The screen whose instance members the selectors run; it must be set before any applyN call
   * reaches such a case, or that call throws NullPointerException.
   */
  Screen2 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Arguments are cast to each member's parameter types, so a wrong type throws
    // ClassCastException and too few arguments throw ArrayIndexOutOfBoundsException.
    switch (method.selector) {
      case 1: this.$main.androidLogForm(args[0]); return Values.empty;
      case 2: this.$main.addToFormEnvironment((Symbol)args[0], args[1]); return Values.empty;
      // The argument count picks the overload: one argument looks up the symbol alone, and two
      // pass the second along as well.
      case 3: return args.length == 1 ? this.$main.lookupInFormEnvironment((Symbol)args[0]) : this.$main.lookupInFormEnvironment((Symbol)args[0], args[1]);
      case 5: return this.$main.isBoundInFormEnvironment((Symbol)args[0]);
      case 6: this.$main.addToGlobalVarEnvironment((Symbol)args[0], args[1]); return Values.empty;
      case 7: this.$main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: this.$main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: this.$main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: this.$main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: this.$main.sendError(args[0]); return Values.empty;
      case 12: this.$main.processException(args[0]); return Values.empty;
      case 13: return this.$main.dispatchEvent((Component)args[0], (String)args[1], (String)args[2], (Object[])args[3]);
      case 14: return this.$main.lookupHandler(args[0], args[1]);
      case 15: return Screen2.theNullValue();
      case 16: this.$main.$define(); return Values.empty;
      case 17: return Screen2.setScreen2Properties();
      case 18: return this.$main.Screen2$BackPressed();
      case 19: return Screen2.setLabel1PropertiesInRepl();
      case 20: return Screen2.setLabel1Properties();
      case 21: return Screen2.setLabel2PropertiesInRepl();
      case 22: return Screen2.setLabel2Properties();
      case 23: return Screen2.setLabel4PropertiesInRepl();
      case 24: return Screen2.setLabel4Properties();
      case 25: return Screen2.setLabel5PropertiesInRepl();
      case 26: return Screen2.setLabel5Properties();
      case 27: return Screen2.setButton17PropertiesInRepl();
      case 28: return Screen2.setButton17Properties();
      case 29: return Screen2.setB1PropertiesInRepl();
      case 30: return Screen2.setB1Properties();
      case 31: return this.$main.b1$Click();
      case 32: return Screen2.setButton18PropertiesInRepl();
      case 33: return Screen2.setButton18Properties();
      case 34: return this.$main.Notifier1$AfterChoosing(args[0]);
      case 35: return Screen2.setAdmobPropertiesInRepl();
      case 36: return Screen2.setAdmobProperties();
      // A selector that is not listed fails loudly instead of returning a value no member
      // produced.
      default: throw new IllegalArgumentException("no member of Screen2 has selector " + method.selector);
    }
  }
}
