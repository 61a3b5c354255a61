/*
 * Command-line demo that loads the remembered libraries, replaces them with two given files when
 * both are named, and prints their counts. Given a third name, it saves both libraries under it.
 */
package plot;

// Usage: java -cp target/classes plot.LibrariesExample [features.da2 ladders.dat [copyname]]
public class LibrariesExample{
    public static void main(String[] args){
        DefaultLibraries.load();
        if(args.length >= 2){
            DefaultLibraries.userFeatures.load(args[0]);
            DefaultLibraries.userLadders.load(args[1]);
        }
        System.out.println("features: " + UserFeatures.getFeatureCount() + ", ladders: " + UserLadders.getLadderCount());
        // The single & runs both saves even when the first fails, and the exit code is 1 if either
        // fails.
        if(args.length >= 3 && !(DefaultLibraries.userFeatures.save(args[2]) & DefaultLibraries.userLadders.save(args[2]))) System.exit(1);
    }
}
