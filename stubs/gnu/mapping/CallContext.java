// Stand-in for Kawa's gnu.mapping.CallContext at the old API (not served).
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * One per thread: where results are written, and the procedure and arguments that a module's
 * matchN stored for its applyN.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return current.get();
    }
}
