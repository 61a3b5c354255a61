/*
 * Tells whether a line may hold an entry: it must be non-null and not whitespace-only.
 */
package plot;

class PLOT_Tools{
    // Blank lines hold no entry.
    public static boolean isValidEntryString(String line){ return line != null && !line.isBlank(); }
}
