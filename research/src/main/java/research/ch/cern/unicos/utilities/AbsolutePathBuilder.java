package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.parametershandling.ITechnicalParameters;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Builds absolute paths from the paths of the current application configuration.
 * <p>
 * A relative path is relative to the application folder, the folder of the configuration file loaded in
 * {@link CoreManager#getITechnicalParameters()}; an absolute path is kept as it is.
 */
public class AbsolutePathBuilder {

  /**
   * @param key the application key of a path, e.g. "GeneralData:InstancesConfigurationFileName"
   * @return the absolute path, "" if the parameter value is empty, or null if the parameter or the configuration is
   *         missing
   */
  public static String getApplicationPathParameter(String key) {
    XMLConfigMapper config = getXMLConfig();
    // A missing parameter passes null on, and getAbsolutePath returns it unchanged.
    return config == null ? null : getAbsolutePath(config.getApplicationParameter(key));
  }

  /**
   * @param key the technical key of a path, e.g. "SemanticVerifierPlugin:OutputParameters:OutputFolder"
   * @return the absolute path, "" if the parameter value is empty, or null if the parameter or the configuration is
   *         missing
   */
  public static String getTechnicalPathParameter(String key) {
    XMLConfigMapper config = getXMLConfig();
    return config == null ? null : getAbsolutePath(config.getTechnicalParameter(key));
  }

  /**
   * @param path a path, absolute or relative to the application folder
   * @return the absolute path, "" if the path is empty, or null if the path is null or relative without a loaded
   *         configuration
   */
  public static String getAbsolutePath(String path) {
    // Null and "" are returned as they are, so callers can tell an empty value from a missing one.
    if (path == null || path.equals("")) {
      return path;
    }

    File file = new File(path);
    if (file.isAbsolute()) {
      return file.getAbsolutePath();
    }

    File applicationFolder = getApplicationFolder();
    // Example: folder /work/app and "out/gen" give /work/app/out/gen. ".." parts are kept, not
    // resolved.
    return applicationFolder == null ? null : new File(applicationFolder, path).getAbsolutePath();
  }

  /**
   * @return the folder of the loaded configuration file, or null
   */
  private static File getApplicationFolder() {
    Resource configResource = getConfigResource();
    if (configResource == null) {
      return null;
    }

    try {
      // getFile throws when the configuration resource is not a file in the file system.
      return configResource.getFile().getAbsoluteFile().getParentFile();
    } catch (IOException e) {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE,
          "The folder of the configuration file " + configResource + " can't be found: " + e.getMessage(),
          UserReportGenerator.type.PROGRAM);
      return null;
    }
  }

  /**
   * @return the mapper of the loaded configuration file, or null
   */
  private static XMLConfigMapper getXMLConfig() {
    Resource configResource = getConfigResource();
    if (configResource == null) {
      return null;
    }

    try {
      // The mapper kept for the file, which the plug-in refreshes when it initializes.
      return XMLConfigMapper.getXMLConfig(configResource);
    } catch (Exception e) {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE,
          "Exception reading the configuration file " + configResource + ": " + e.getMessage(),
          UserReportGenerator.type.DATA);
      return null;
    }
  }

  /**
   * @return the loaded configuration file, or null
   */
  private static Resource getConfigResource() {
    ITechnicalParameters technicalParameters = CoreManager.getITechnicalParameters();
    // No technical parameters means no configuration is loaded yet.
    return technicalParameters == null ? null : technicalParameters.getConfigFileName();
  }
}
