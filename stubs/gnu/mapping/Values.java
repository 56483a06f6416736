// Stand-in for Kawa's gnu.mapping.Values at the old API (not served).
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    /** The result of a call that returns no value. */
    public static final Values empty = new Values();

    /** Writes a result to the consumer; no value writes nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
