// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart at the old API (not served).
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * (object name): the object's public method of that name, as a procedure of its arguments. A
     * number is passed to an int or float parameter as that type.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            for (int i = 0; i < types.length; i++) {
                                if (callArgs[i] instanceof Number number) {
                                    callArgs[i] = types[i] == int.class ? (Object) number.intValue() : types[i] == float.class ? (Object) number.floatValue() : number;
                                }
                            }
                            try {
                                return method.invoke(target, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + callArgs.length + " arguments");
                }
            };
        }
    };
}
