// Stand-in for Kawa's gnu.mapping.Symbol at the old API (not served).
package gnu.mapping;

/** A name. Symbols are compared by identity; SimpleSymbol interns them. */
public class Symbol {
    private final String name;

    Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
