/*
 * JUnit 4 tests that write library files into a temporary folder. They drive UserFeatures,
 * UserLadders and DefaultLibraries through opening, saving, counting, clearing and reopening from
 * history. The last test relies on the Preferences history being shared by all instances, so
 * DefaultLibraries.load reopens what that test's earlier calls remembered.
 */
package plot;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibrariesTest{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private String file(String name, String text) throws Exception{
        // Returns the path of the written file, which the tests then open, save to or compare
        // against.
        return Files.writeString(dir.getRoot().toPath().resolve(name), text).toString();
    }

    @Test
    public void featuresOpenSkippingBadLinesAndSaveBack() throws Exception{
        String path = file("f.da2", "ori\tTTGA\nno tab\nlacZ\tATG\n");
        UserFeatures features = new UserFeatures(path);
        // save(null) writes back to the opened file. The expected text therefore shows the "no
        // tab" line dropped and the file order kept.
        assertTrue(features.save(null));
        assertEquals("ori\tTTGA\nlacZ\tATG\n", Files.readString(Path.of(path)));
        // Expects an empty file to be reported as a failed load that leaves the library empty.
        assertFalse(features.load(file("empty", "")));
        assertTrue(features.items.isEmpty());
    }

    @Test
    public void laddersOpenInNameOrderAndStopAtBadBand() throws Exception{
        // Expects the blank line to be skipped and " 50" to be trimmed. The expected output lists
        // A before Z, in name order rather than file order.
        UserLadders ladders = new UserLadders(file("l.dat", "Z\t100, 50\n\nA\t10\n"));
        String copy = file("copy.dat", "");
        assertTrue(ladders.save(copy));
        assertEquals("A\t10\nZ\t100,50\n", Files.readString(Path.of(copy)));
        // "5x" makes parseInt throw. The assertions expect false, with only A, read before the bad
        // line, kept.
        assertFalse(ladders.load(file("bad.dat", "A\t10\nB\t5x\nC\t1\n")));
        assertEquals(1, ladders.items.size());
    }

    @Test
    public void countsAndClearThroughDefaultLibraries() throws Exception{
        DefaultLibraries.userFeatures = new UserFeatures(file("f.da2", "a\tA\nb\tC\n"));
        DefaultLibraries.userLadders = new UserLadders(file("l.dat", "A\t10\n"));
        assertEquals(2, UserFeatures.getFeatureCount());
        assertEquals(1, UserLadders.getLadderCount());
        DefaultLibraries.userFeatures.clear();
        DefaultLibraries.userLadders.clear();
        assertFalse(UserFeatures.hasFeatures() || UserLadders.hasLadders());
    }

    @Test
    public void loadReopensTheFilesKeptLast() throws Exception{
        // Constructing with a file is enough to remember it. The ladder history ends at saved.dat
        // because save remembers after the constructor's load did.
        new UserFeatures(file("f.da2", "a\tA\n"));
        String saved = file("saved.dat", "");
        assertTrue(new UserLadders(file("l.dat", "A\t10\nB\t20\n")).save(saved));
        DefaultLibraries.load();
        assertEquals(1, UserFeatures.getFeatureCount());
        assertEquals(2, UserLadders.getLadderCount());
        // Compared as a string with the absolute path that save remembered, so this relies on
        // file() already returning an absolute path.
        assertEquals(saved, DefaultLibraries.userLadders.loadedFilePath);
    }
}
