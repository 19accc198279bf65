package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads the whole content of a file or a stream into a String.
 * <p>
 * The bytes are decoded with the platform default charset: the specs facade turns the result back into the same bytes
 * with <code>String.getBytes()</code> before decoding them as UTF-8.
 */
public class ConvertToString {

  /**
   * @param file the file to read
   * @return the content of the file
   * @throws IOException if the file can't be read
   */
  public static String getString(File file) throws IOException {
    InputStream is = new FileInputStream(file);
    try {
      // The finally closes the file even when reading fails.
      return getString(is);
    } finally {
      is.close();
    }
  }

  /**
   * @param path the path of the file to read
   * @return the content of the file
   * @throws IOException if the file can't be read
   */
  public static String getString(String path) throws IOException {
    return getString(new File(path));
  }

  /**
   * Reads the stream up to its end. The stream is not closed.
   * 
   * @param is the stream to read
   * @return the content of the stream
   * @throws IOException if the stream can't be read
   */
  public static String getString(InputStream is) throws IOException {
    // Reads the whole stream into memory. The charset must stay the platform default so that
    // String.getBytes() in the specs facade gives back the same bytes.
    return new String(is.readAllBytes(), Charset.defaultCharset());
  }
}
