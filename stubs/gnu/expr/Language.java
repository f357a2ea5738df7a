// Stand-in for Kawa's gnu.expr.Language: the language that evaluates a module's code.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  // Makes the language the default one for the code that runs next.
  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
