/*
 * Converts one ladder line to and from a name and sizes. fromString splits at the first tab and
 * reads comma-separated integers, and toSaveString joins them with bare commas, so spaces around
 * sizes are lost on a round trip.
 */
package plot;

import java.util.Arrays;
import java.util.stream.Collectors;

// A DNA ladder: its name and band sizes in bp, one line each as name<TAB>size,size,...
class Ladder{
    public String name;
    public int[] sizes;

    // null without a tab or a name; a size that is not a whole number throws, which stops a load.
    public static Ladder fromString(String line){
        int tab = line.indexOf('\t');
        // A result of -1 means no tab and 0 means the tab comes first with an empty name; both
        // give null.
        if(tab < 1) return null;
        Ladder ladder = new Ladder();
        ladder.name = line.substring(0, tab);
        // "Z\t100, 50" gives {100, 50} because each piece is trimmed, while "Z\t" gives a single
        // empty piece, and parseInt throws on it.
        ladder.sizes = Arrays.stream(line.substring(tab + 1).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
        return ladder;
    }

    public static String toSaveString(Ladder ladder){
        return ladder.name + "\t" + Arrays.stream(ladder.sizes).mapToObj(String::valueOf).collect(Collectors.joining(","));
    }
}
