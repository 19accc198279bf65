package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the content of a stream into a file.
 */
public class StreamCopier {

  /**
   * Writes the rest of the stream into the file, replacing its content. The stream is not closed.
   * 
   * @param is the stream to copy
   * @param destination the file to write
   * @throws IOException if the stream can't be read or the file can't be written
   */
  public static void copy(InputStream is, File destination) throws IOException {
    // FileOutputStream empties an existing file, and fails when the parent folder is missing.
    OutputStream os = new FileOutputStream(destination);
    try {
      // transferTo reads up to the end of the stream and leaves the input open for the caller.
      is.transferTo(os);
    } finally {
      // The file is closed even when reading fails, and whatever was written so far stays in it.
      os.close();
    }
  }

  /**
   * Writes the rest of the stream into the file at the given path, replacing its content. The stream is not closed.
   * 
   * @param is the stream to copy
   * @param destinationPath the path of the file to write
   * @throws IOException if the stream can't be read or the file can't be written
   */
  public static void copy(InputStream is, String destinationPath) throws IOException {
    copy(is, new File(destinationPath));
  }
}
