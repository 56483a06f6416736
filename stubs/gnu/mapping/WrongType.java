// Stand-in for Kawa's gnu.mapping.WrongType at the old API (not served).
package gnu.mapping;

/** A call rejected because one argument has the wrong type. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
    }
}
