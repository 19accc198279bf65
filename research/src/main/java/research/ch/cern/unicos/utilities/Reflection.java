package research.ch.cern.unicos.utilities;

import java.lang.reflect.Method;

/**
 * Calls methods by their name, for objects whose class is not known in advance.
 */
public class Reflection
{
  /**
   * Invokes a public method without parameters of an object.
   * 
   * @param target the object
   * @param methodName the name of the method
   * @return what the method returns (null for a void method)
   * @throws Exception NoSuchMethodException when the object has no such public method, or the
   *           failure of the invocation
   */
  public static Object methodInvoker(Object target, String methodName) throws Exception
  {
    // getMethod throws when the method is missing: callers rely on that to fall back to another
    // way of reading the object.
    Method method = target.getClass().getMethod(methodName);
    // An exception thrown inside the method comes back wrapped in an InvocationTargetException,
    // not as the original exception.
    return method.invoke(target);
  }
}
