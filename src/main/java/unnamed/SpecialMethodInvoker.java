/*
 * Calls a Method non-virtually on a receiver, as a super call would. It builds a
 * MethodHandles.Lookup through that class's private (Class, int) constructor, which is cached
 * after first use.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SpecialMethodInvoker {
    public static Constructor lookupConstructor;

    public static Object invokeSpecial(Method method, Class callerClass, Object receiver, Object[] args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor constructor = lookupConstructor;
            if (constructor == null) {
                Class[] parameterTypes = {Class.class, int.class};
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                lookupConstructor = constructor;
            }
            // Mode -1 sets every access bit, so unreflectSpecial accepts callerClass as the
            // special caller. The handle is bound to receiver, and any failure, including one
            // thrown by the target, is rethrown unchanged.
            return ((MethodHandles.Lookup) constructor.newInstance(callerClass, -1)).unreflectSpecial(method, callerClass).bindTo(receiver)
                    .invokeWithArguments(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
