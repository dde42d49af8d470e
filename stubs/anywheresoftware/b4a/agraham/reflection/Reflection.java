// Stand-in (stubs/) for agraham's Reflection library: calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    /** Calls a method with two arguments, each given as a string and the name of its type. */
    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> class1 = Class.forName(type1);
        Class<?> class2 = Class.forName(type2);
        return Target.getClass().getMethod(method, class1, class2).invoke(Target, convert(arg1, class1), convert(arg2, class2));
    }

    /** An enum constant, or what the type's valueOf(String) makes of the string. */
    private static Object convert(String value, Class<?> type) throws Exception {
        return type == String.class ? value : type.getMethod("valueOf", String.class).invoke(null, value);
    }
}
