// Stand-in for the B4A Reflection library: static fields and methods of a target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
        return Class.forName(className).getField(field).get(null);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.float": return float.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Class<?> type, String text) {
        if (type == int.class) return Integer.parseInt(text);
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == long.class) return Long.parseLong(text);
        if (type == double.class) return Double.parseDouble(text);
        if (type.isEnum()) return Enum.valueOf((Class) type, text);
        return text;
    }

    /** Calls the target's method of one parameter of that type, with the text as its value. */
    public Object RunMethod2(String method, String arg, String type) throws ReflectiveOperationException {
        Class<?> t = type(type);
        Method m = Target.getClass().getMethod(method, t);
        return m.invoke(Target, value(t, arg));
    }
}
