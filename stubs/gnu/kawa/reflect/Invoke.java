// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make builds an instance of a class named by a string,
// and invokeMethod calls a public method by name; numbers and strings are converted to the parameters' types.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  // (class-name arg ...) -> a new instance, from the constructor that takes that many arguments.
  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
    // Takes the first public constructor with that many parameters, whatever their types, where
    // Kawa's make picks among overloads by argument type.
    for (Constructor<?> constructor : type.getConstructors()) {
      if (constructor.getParameterCount() == constructorArgs.length) {
        return call(constructor, null, constructorArgs);
      }
    }
    throw new NoSuchMethodException(type.getName() + ".<init>");
  }

  public static Object invokeMethod(Object object, String name, Object[] args) throws Throwable {
    // Methods too are chosen by name and count only, in getMethods order, which Java leaves
    // unspecified.
    for (Method method : object.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        return call(method, object, args);
      }
    }
    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
  }

  private static Object call(Executable executable, Object object, Object[] args) throws Throwable {
    Class<?>[] types = executable.getParameterTypes();
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convert(args[i], types[i]);
    }
    try {
      if (executable instanceof Constructor) {
        return ((Constructor<?>) executable).newInstance(converted);
      }
      Method method = (Method) executable;
      Object result = method.invoke(object, converted);
      return method.getReturnType() == void.class ? Values.empty : result;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  private static Object convert(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class) {
        return number.intValue();
      } else if (type == float.class) {
        return number.floatValue();
      } else if (type == double.class) {
        return number.doubleValue();
      }
    }
    return type == String.class && value instanceof CharSequence ? value.toString() : value;
  }
}
