// Stand-in for Kawa's kawa.lib.lists: the Scheme list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = part("car", 0, false);
  public static final Procedure cdr = part("cdr", 0, true);
  public static final Procedure cadr = part("cadr", 1, false);
  public static final Procedure caddr = part("caddr", 2, false);
  public static final Procedure cadddr = part("cadddr", 3, false);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  // A reversed copy; the list itself is left as it is.
  public static LList reverse(LList list) {
    return LList.reverseInPlace(LList.makeList(list.toArray(), 0));
  }

  // The car, or with tail the cdr, of a list's pair after skipping that many pairs.
  private static Procedure part(String name, int skip, boolean tail) {
    return new Procedure(name) {
      @Override
      public Object applyN(Object[] args) {
        // A non-pair throws ClassCastException here; Kawa signals WrongType.
        Pair pair = (Pair) args[0];
        for (int i = 0; i < skip; i++) {
          pair = (Pair) pair.getCdr();
        }
        return tail ? pair.getCdr() : pair.getCar();
      }
    };
  }
}
