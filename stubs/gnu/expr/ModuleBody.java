// Stand-in for Kawa's gnu.expr.ModuleBody: the body of a compiled module, which runs the members
// of its ModuleMethods.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  // Runs the member of the method's selector with the arguments.
  public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

  // Restores the consumer that a module's run replaced, then rethrows the run's error, if any.
  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
    ctx.consumer = saved;
    if (error != null) {
      ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
