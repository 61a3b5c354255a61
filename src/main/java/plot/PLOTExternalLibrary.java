/*
 * Subclasses supply parsing, writing and clearing, and in init set the history key, title, default
 * name and extensions; each constructor calls init before any load. load and save add the
 * extension when it is missing and delegate to loadFileContents or saveContents. On success they
 * store the file's absolute path in java.util.prefs Preferences under the history key, where
 * getHistoryPath finds it on a later run. save also sets loadedFilePath, and load itself does not.
 */
package plot;

import FileReaders.TextFileWriter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.prefs.Preferences;

// Base of the user libraries: opens and saves their files and remembers the one used last.
abstract class PLOTExternalLibrary{
    // Kept across runs, so the program can reopen the files used last.
    private static final Preferences history = Preferences.userNodeForPackage(PLOTExternalLibrary.class);
    protected String loadedFilePath;
    private String historyKey, title, defaultSaveName, openExtension, saveExtension;

    /**
     * init runs inside the base constructor, before any subclass field initializers run.
     */
    public PLOTExternalLibrary(){ init(); }

    public PLOTExternalLibrary(String filepath){
        init();
        load(filepath);
    }

    public abstract void init();
    protected abstract boolean loadFileContents(String file);
    public abstract boolean saveContents(TextFileWriter writer);
    public abstract void clear();

    protected void setHistoryKey(String key){ historyKey = key; }
    protected void setTitle(String title){ this.title = title; }
    protected void setDefaultSaveName(String name){ defaultSaveName = name; }
    protected void setOpenExtension(String extension){ openExtension = extension; }
    protected void setSaveExtension(String extension){ saveExtension = extension; }

    static String getHistoryPath(String key){ return history.get(key, null); }

    /**
     * Storing the absolute path lets the file be found again from any working directory.
     * historyKey must be set in init, because Preferences.put throws on a null key.
     */
    private void remember(String file){ history.put(historyKey, Path.of(file).toAbsolutePath().toString()); }

    public boolean load(String file){
        // A name already ending in the extension is kept as it is; otherwise, for example, "x"
        // with ".dat" opens "x.dat".
        if(!file.endsWith(openExtension)) file += openExtension;
        // Only a successful read is remembered, so a failed open leaves the previous history entry
        // in place.
        if(!loadFileContents(file)) return false;
        remember(file);
        return true;
    }

    // With no file given, saves back to the file in use, else under the default name.
    public boolean save(String file){
        if(file == null) file = loadedFilePath != null ? loadedFilePath : defaultSaveName;
        if(!file.endsWith(saveExtension)) file += saveExtension;
        boolean saved;
        // try-with-resources closes the writer before saved is checked. An IOException from
        // opening or closing is reported and returns false with nothing recorded.
        try(TextFileWriter writer = new TextFileWriter(file)){
            saved = saveContents(writer);
        }
        catch(IOException ex){
            showError("Cannot write " + file + ": " + ex.getLocalizedMessage());
            return false;
        }
        // When saveContents returns false, loadedFilePath and the history entry both stay as they
        // were.
        if(saved){
            loadedFilePath = file;
            remember(file);
        }
        return saved;
    }

    // The file's lines, or null when it can't be read.
    protected String[] getFileData(String file){
        try{
            // Files.readAllLines reads UTF-8, and malformed bytes raise an IOException that is
            // reported like any other read failure.
            return Files.readAllLines(Path.of(file)).toArray(new String[0]);
        }
        catch(IOException ex){
            showError("Cannot read " + file + ": " + ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * If init set no title, the message starts with "null: ".
     */
    protected void showError(String message){ System.err.println(title + ": " + message); }
}
