// Stand-in for Kawa's gnu.mapping.Procedure at the old API this code was compiled against (not served).
package gnu.mapping;

/**
 * A value that can be called. applyN runs it with any number of arguments; the fixed-arity forms
 * hand their arguments on to it.
 */
public abstract class Procedure {
    public abstract Object applyN(Object[] args) throws Throwable;

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[]{arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[]{arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[]{arg1, arg2, arg3});
    }
}
