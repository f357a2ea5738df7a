// Stand-in for Kawa's gnu.expr.ModuleInfo: the registry of the modules' instances.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  // The registered instance of the module class, else the class's own $instance.
  public static Object find(String className) throws Exception {
    Object module = instances.get(className);
    return module != null ? module : Class.forName(className).getField("$instance").get(null);
  }
}
