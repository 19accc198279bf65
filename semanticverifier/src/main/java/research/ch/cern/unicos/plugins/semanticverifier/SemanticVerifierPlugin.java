package research.ch.cern.unicos.plugins.semanticverifier;

import java.io.File;
import java.util.logging.Level;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.pluginsmanagement.PluginsManager;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;

/**
 * This plug-in is used to check the correctness of the specifications file against the provided semantic rules.
 * 
 */
public class SemanticVerifierPlugin extends AGenerationPlugin implements IPlugin {

  public static final String pluginId = "SemanticVerifierPlugin";

  /**
   * The plug-in description: This plug-in is designed to check the semantic rules of a specs file.
   */
  private final String pluginDescription = "This plug-in is designed to check the semantic rules of a specs file.";

  /**
   * The plug-in version identification.
   */
  private final String versionId = "1.5.0";

  private String specsFileLocation = null;

  /**
   * Method that returns plug-in description.
   * 
   * @return the description of the plug-in
   */
  @Override
  public String getDescription() {
    return this.pluginDescription;
  }

  @Override
  public String getId() {
    return pluginId;
  }

  /**
   * Method that returns plug-in version number.
   * 
   * @return the plug-in version
   */
  @Override
  public String getVersionId() {
    return this.versionId;
  }

  /**
   * Instantiation of plugin manager.
   * 
   * @return IPlugin the plugin manager.
   */
  public static IPlugin getPluginManager() {

    // Lazily creates the shared instance on first call; later calls return the same object. The
    // check is not synchronized.
    if (mySelf == null) {
      mySelf = new SemanticVerifierPlugin();
    }

    return (IPlugin) mySelf;
  }

  @Override
  protected void reconnectConfiguration() throws Exception {

    // No configuration file is set so return immediately.
    if (PluginsManager.getConfigFileName() == null) {
      // Without a configuration file, specsFileLocation stays null and no link is logged.
      return;
    }

    // get the specs file location.
    specsFileLocation = AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName");
    File specsFile = new File(specsFileLocation);

    // The link entry is logged at FINEST, so the logger handlers are first raised to SEVERE to
    // keep it out of the general log while the generation-result handler is opened to ALL to
    // record it.
    UABLogger.getLogger("UABLogger").setHandlersLevel(Level.SEVERE);
    UserReportGenerator.getInstance().setGenerationResultHandlerLevel(Level.ALL);

    // Add to the result log the following part with the link to the 'XML specs
    // file'
    UABLogger.getLogger("UABLogger").log(Level.FINEST,
                                         "<a href=\"file:///" + specsFileLocation + "\">Open " + specsFile.getName()
                                             + "</a>",
                                         UserReportGenerator.type.DATA);
    // Restores the opposite levels after the link is written: the general log shows everything
    // again and the generation result goes back to SEVERE only.
    UABLogger.getLogger("UABLogger").setHandlersLevel(Level.ALL);
    UserReportGenerator.getInstance().setGenerationResultHandlerLevel(Level.SEVERE);
  }

  @Override
  protected void generate() throws Exception {
    // Initialization must come before reconnectConfiguration, which reads the specs location
    // through the configured application parameters.
    super.initialize(true);

    // get the specs file location.
    reconnectConfiguration();

    // run the semantic check rules
    processSemanticCheckRules();
  }

  @Override
  public boolean executeSemanticRules() {
    // Always true, so this plug-in always runs the semantic rules.
    return true;
  }
}
