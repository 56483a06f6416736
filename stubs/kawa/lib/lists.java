// Stand-in for Kawa's kawa.lib.lists at the old API (not served).
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = path(0, true);
    public static final Procedure cdr = path(1, false);
    public static final Procedure cadr = path(1, true);
    public static final Procedure caddr = path(2, true);
    public static final Procedure cadddr = path(3, true);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list of the same elements in the opposite order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** The procedure that takes the cdr of its argument cdrs times, then its car if asked. */
    private static Procedure path(int cdrs, boolean thenCar) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                Object value = args[0];
                for (int i = 0; i < cdrs; i++) {
                    value = ((Pair) value).getCdr();
                }
                return thenCar ? ((Pair) value).getCar() : value;
            }
        };
    }
}
