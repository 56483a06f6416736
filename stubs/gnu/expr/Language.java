// Stand-in for Kawa's gnu.expr.Language at the old API (not served).
package gnu.expr;

public class Language {
    private static Language defaults;

    /** Makes the language the one that code run from now on is read as. */
    public static void setDefaults(Language language) {
        defaults = language;
    }
}
