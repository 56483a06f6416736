// Stand-in for Kawa's gnu.kawa.functions.Format at the old API (not served).
package gnu.kawa.functions;

public class Format {
    /** Fills each ~A of the format, the first argument, with the next value of the array after it. */
    public static String formatToString(int column, Object... args) {
        Object[] values = (Object[]) args[1];
        String[] pieces = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(values[i - 1]).append(pieces[i]);
        }
        return text.toString();
    }
}
