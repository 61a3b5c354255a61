/*
 * Keeps the user's ladders in a BinaryChain keyed by each ladder's name, read from and saved to a
 * .dat text file with one ladder per line. init creates the chain and sets the title, default file
 * name and extensions, loadFileContents rebuilds the chain from a file, and saveContents writes
 * each ladder through Ladder.toSaveString. The static helpers query the shared instance held in
 * DefaultLibraries.
 */
package plot;

import BinaryTrees.BinaryChain;

import FileReaders.TextFileWriter;

class UserLadders extends PLOTExternalLibrary{
    public BinaryChain<Ladder> items;
    private static final String key = "userladderlibpath";
    public static String getKey(){ return key; }
  
    
    /**
     * Looks at DefaultLibraries.userLadders rather than this object, and is false for a missing
     * instance, a missing chain or no ladders.
     */
    public static boolean hasLadders(){
        return DefaultLibraries.userLadders != null && DefaultLibraries.userLadders.items != null && !DefaultLibraries.userLadders.items.isEmpty();
    }
    
    
    public static int getLadderCount(){
        return hasLadders() ? DefaultLibraries.userLadders.items.size() : 0;
    }
    
    
    @Override
    public void init(){
        this.setHistoryKey(getKey());
        items = new BinaryChain<>();
        this.setTitle("User Ladders Library"); 
        this.setDefaultSaveName("userladders.dat");
        this.setOpenExtension(".dat");
        this.setSaveExtension(".dat");
    }
    
    
    public UserLadders(){
    
    }
        
    
    public UserLadders(String filepath){ super(filepath); }
    
    @Override
    protected boolean loadFileContents(String file){
        String tmpLine = "";
        try{
            // Clearing before reading means an empty file or an exception partway through leaves
            // the chain empty, with none of the old ladders left in it.
            this.items.clear();
            String[] lines = getFileData(file);
            if(lines == null || lines.length == 0) return false;
            for(String line : lines){
                tmpLine = line;
                // Lines that fail isValidEntryString are skipped before parsing, and a null ladder
                // from fromString is dropped too.
                if(PLOT_Tools.isValidEntryString(line)){
                    Ladder ladder = Ladder.fromString(line);
                    if(ladder != null)  this.items.add(ladder, ladder.name);
                }

            }
            this.loadedFilePath = file;
            return true;
        }
        catch(Exception ex){
            showError("Error (UserLadders loadFileContents): " + ex.getLocalizedMessage());
            showError("line: " + tmpLine);
            return false;
        }        
    }
        
    @Override
    public boolean saveContents(TextFileWriter writer){
        try{
             for(Ladder item : this.items){
                writer.writeLine(Ladder.toSaveString(item));
            }
           return true;
        }
        catch(Exception ex){
            showError("Error (UserLadders saveContents): " + ex.getLocalizedMessage());
            return false;
        }

    }
    
    @Override
    public void clear(){
        this.items.clear();
    }

}
