/*
 * Converts one features-library line to and from a name and a sequence, and exportToString writes
 * the form fromString reads.
 */
package plot;

// A named sequence of the features library, one line each as name<TAB>sequence.
class LibraryFeature{
    public String name, sequence;

    // null unless both the name and the sequence are there.
    public static LibraryFeature fromString(String line){
        // split drops trailing empty strings, so "a\t" yields one part and is rejected, and
        // "a\tb\tc" yields three and is rejected too.
        String[] parts = line.split("\t");
        if(parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) return null;
        LibraryFeature feature = new LibraryFeature();
        feature.name = parts[0];
        feature.sequence = parts[1];
        return feature;
    }

    public String exportToString(){ return name + "\t" + sequence; }
}
