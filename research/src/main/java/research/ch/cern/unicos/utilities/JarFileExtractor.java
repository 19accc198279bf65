package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Extracts files from jar files.
 */
public class JarFileExtractor
{
  /**
   * Writes one entry of a jar to a folder, keeping the path of the entry: the entry
   * "Specs/Spec_Template.xml" is written to destDir/Specs/Spec_Template.xml. Missing folders are
   * created and an existing file is overwritten. The jar is left open.
   * 
   * @param jar the jar file
   * @param entryName the name of the entry
   * @param destDir the folder to write to
   * @throws IOException when the entry cannot be read or the file cannot be written
   */
  public static void extractFile(JarFile jar, String entryName, String destDir) throws IOException
  {
    // When the jar has no entry of this name, getJarEntry returns null and the copy below does not
    // take place.
    JarEntry entry = jar.getJarEntry(entryName);
    File destFile = new File(destDir, entryName);
    // getParentFile is never null here, since the file is built under destDir. A failed mkdirs
    // shows up as an IOException when the file is opened.
    destFile.getParentFile().mkdirs();

    InputStream in = jar.getInputStream(entry);
    try
    {
      StreamCopier.copy(in, destFile);
    }
    finally
    {
      // The entry stream is closed even when the copy fails; the jar itself stays open for the
      // caller.
      in.close();
    }
  }
}
