/*
 * Keeps a user library of LibraryFeature entries, one text line per feature, read from and written
 * back to a .da2 file. init creates the empty chain and sets the file settings, loadFileContents
 * rebuilds the chain from a file, and saveContents writes each entry with exportToString. The
 * static helpers read the shared instance in DefaultLibraries, not any given object.
 */
package plot;

import FileReaders.TextFileWriter;

import ObjectChains.ObjectChain;

class UserFeatures extends PLOTExternalLibrary{
    public ObjectChain<LibraryFeature> items;
    private static final String key = "userfeatureslibpath";
    
    /**
     * Checks DefaultLibraries.userFeatures rather than this object, and gives false for a null
     * instance, a null chain or an empty chain.
     */
    public static boolean hasFeatures(){
        return DefaultLibraries.userFeatures != null && DefaultLibraries.userFeatures.items != null && !DefaultLibraries.userFeatures.items.isEmpty();
    }
    
    
    public static int getFeatureCount(){
        return hasFeatures() ? DefaultLibraries.userFeatures.items.size() : 0;
    }
    
    public static String getKey(){ return key; }
    
    @Override
    public void init(){
        items = new ObjectChain<>();
        
        this.setHistoryKey(getKey());
        this.setTitle("User Features Library"); 
        this.setDefaultSaveName("userlibrary.da2");
        this.setOpenExtension(".da2");
        this.setSaveExtension(".da2");
    }
    
    public UserFeatures(){}
    
    public UserFeatures(String filepath){ super(filepath); }
    
    
    @Override
    protected boolean loadFileContents(String file){
        String tmpLine = "";
        try{
            // Clearing first means an empty file or an exception partway through leaves the chain
            // empty instead of holding the old entries.
            this.items.clear();
            String[] lines = getFileData(file);
            if(lines == null || lines.length == 0) return false;
            for(String line : lines){
                tmpLine = line;
                LibraryFeature feature = LibraryFeature.fromString(line);
                // A null result from fromString drops that line without failing the load.
                if(feature != null) this.items.add(feature);
            }
            // Recorded only after every line was read without an exception.
            this.loadedFilePath = file;
            return true;
        }
        catch(Exception ex){
            showError("Error (UserFeatures loadFileContents): " + ex.getLocalizedMessage());
            showError("line: " + tmpLine);
            return false;
        }        
    }
        
    @Override
    public boolean saveContents(TextFileWriter writer){
        try{
            for(LibraryFeature f : this.items){
                writer.writeLine(f.exportToString());
            }
            return true; 
        }   
        catch(Exception ex){
            showError("Error (UserFeatures saveContents): " + ex.getLocalizedMessage());
            return false;
        }
 
    }
    
    @Override
    public void clear(){
        this.items.clear();
    }

}
