// Stand-in for Kawa's gnu.lists.VoidConsumer at the old API (not served).
package gnu.lists;

/** A consumer that discards what is written to it. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
