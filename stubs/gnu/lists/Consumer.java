// Stand-in for Kawa's gnu.lists.Consumer at the old API (not served).
package gnu.lists;

/** Where a procedure writes its results. */
public interface Consumer {
    void writeObject(Object value);
}
