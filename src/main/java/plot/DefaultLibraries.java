/*
 * Holds the program's features and ladders libraries in static fields. load fills them from the
 * paths PLOTExternalLibrary last remembered under each library's key. Until load runs or a caller
 * sets them, both fields are null.
 */
package plot;

// The program's current user libraries.
class DefaultLibraries{
    public static UserFeatures userFeatures;
    public static UserLadders userLadders;

    // Reopens the files kept last under each library's key; a library with none kept starts empty.
    public static void load(){
        String features = PLOTExternalLibrary.getHistoryPath(UserFeatures.getKey());
        userFeatures = features == null ? new UserFeatures() : new UserFeatures(features);
        String ladders = PLOTExternalLibrary.getHistoryPath(UserLadders.getKey());
        userLadders = ladders == null ? new UserLadders() : new UserLadders(ladders);
    }
}
