// Stand-in for Kawa's gnu.expr.ModuleMethod at the old API (not served).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/** A procedure of a module, known to it by its selector. */
public class ModuleMethod extends Procedure {
    private final ModuleBody module;
    public final int selector;
    private final Object name;
    private final Map<String, Object> properties = new HashMap<>();

    /** numArgs packs the argument counts as min + max*4096; the module's matchN checks them. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    /**
     * The module's matchN checks and stores the arguments in the thread's CallContext; then its
     * applyN runs with them. A match code of -786432 + n rejects argument n for its type; any other
     * negative code rejects the number of arguments.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        int code = switch (args.length) {
            case 0 -> module.match0(this, ctx);
            case 1 -> module.match1(this, args[0], ctx);
            case 2 -> module.match2(this, args[0], args[1], ctx);
            case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
            default -> ModuleBody.NO_MATCH;
        };
        int argument = code + 786432;
        if (code < 0) {
            throw argument >= 1 && argument <= args.length
                    ? new WrongType(null, toString(), argument, args[argument - 1])
                    : ModuleBody.wrongCount(this, args.length);
        }
        return switch (args.length) {
            case 0 -> module.apply0(this);
            case 1 -> module.apply1(this, ctx.value1);
            case 2 -> module.apply2(this, ctx.value1, ctx.value2);
            default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        };
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
