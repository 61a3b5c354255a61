// Stand-in for the FileReaders library: a text file written line by line through java.io.BufferedWriter.
package FileReaders;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TextFileWriter extends BufferedWriter{
    public TextFileWriter(String path) throws IOException{ super(new FileWriter(path, StandardCharsets.UTF_8)); }

    public void writeLine(String line) throws IOException{
        write(line);
        newLine();
    }
}
