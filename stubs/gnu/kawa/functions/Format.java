// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style formatting, here its ~A directive.
package gnu.kawa.functions;

public class Format {
  // Replaces each ~A of the format with the display form of the next argument.
  public static String formatToString(int destination, String format, Object[] args) {
    StringBuilder out = new StringBuilder();
    int start = 0;
    for (Object arg : args) {
      int directive = format.indexOf("~A", start);
      out.append(format, start, directive).append(arg);
      start = directive + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
