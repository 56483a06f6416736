// Stand-in for Kawa's gnu.mapping.SimpleSymbol at the old API (not served).
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The one interned symbol of this name: the first that was resolved under it. */
    public Object readResolve() {
        return interned.computeIfAbsent(toString(), name -> this);
    }
}
