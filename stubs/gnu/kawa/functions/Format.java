// Stand-in for Kawa's gnu.kawa.functions.Format at the old API (not served).
package gnu.kawa.functions;

import java.util.Arrays;

public class Format {
    /**
     * Fills each ~A of the format, the first argument, with the next value as display shows it.
     * The values follow the format, or come as one array after it.
     */
    public static String formatToString(int column, Object... args) {
        Object[] values = args.length == 2 && args[1] instanceof Object[] array ? array : Arrays.copyOfRange(args, 1, args.length);
        String[] pieces = args[0].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(values[i - 1]).append(pieces[i]);
        }
        return text.toString();
    }
}
