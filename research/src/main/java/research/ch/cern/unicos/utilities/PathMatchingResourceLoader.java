package research.ch.cern.unicos.utilities;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.util.ResourceUtils;

/**
 * Turns a location into a Spring resource.
 * <ul>
 * <li>"classpath:name" is the resource "name" on the class path;</li>
 * <li>a location naming an existing file is that file;</li>
 * <li>any other location is looked up on the class path.</li>
 * </ul>
 */
public class PathMatchingResourceLoader {

  /**
   * @param location the location of the resource
   * @return the resource (it may not exist)
   */
  public static Resource loadResource(String location) {
    // The prefix is tested first, so a "classpath:" location never reaches the file system, even
    // when a file of that name exists.
    if (location.startsWith(ResourceUtils.CLASSPATH_URL_PREFIX)) {
      return new ClassPathResource(location.substring(ResourceUtils.CLASSPATH_URL_PREFIX.length()));
    }

    Resource fileResource = new FileSystemResource(location);
    if (fileResource.exists()) {
      return fileResource;
    }

    // This is returned even when no such resource exists, so callers must check exists() before
    // reading it.
    return new ClassPathResource(location);
  }
}
