package research.ch.cern.unicos.templateshandling;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.IDeviceInstance;
import research.ch.cern.unicos.utilities.IDeviceType;
import research.ch.cern.unicos.utilities.IInstancesFacade;
import research.ch.cern.unicos.utilities.ISpecificationAttribute;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * Singleton that verifies the specifications file of a plug-in: it runs the application's semantic rules and validates
 * the device type instances against their specification attributes.
 * 
 */
public class VerificationProcessor
{
  /** application parameter holding the path of the semantic rules template */
  private static final String SEMANTIC_RULES_TEMPLATE = "GeneralData:SemanticRulesTemplate";

  /** static variable that holds an instance of the class (used for the singleton) */
  private static VerificationProcessor mySelf = null;

  /**
   * Constructor.
   */
  private VerificationProcessor()
  {
  }

  /**
   * Method used for obtaining the singleton instance.
   * 
   * @return singleton instance
   */
  public static VerificationProcessor getInstance()
  {
    // Created on the first call; every later call returns that same object.
    if (mySelf == null) {
      mySelf = new VerificationProcessor();
    }

    return mySelf;
  }

  /**
   * Runs the semantic rules template named by the application parameter <code>GeneralData:SemanticRulesTemplate</code>.
   * The template class is named after the file (<code>Rules_Template.py</code> holds <code>Rules_Template</code>) and
   * its "process" method gets the plug-in and the specifications. The rules report each violation through the plug-in at
   * SEVERE level. The message counters are not reset: the caller decides from them whether the specifications are ready
   * for generation. Without the parameter no rule runs.
   * 
   * @param config the UnicosApplication.xml configuration
   * @param plugin plug-in whose specifications are checked
   * @throws InterruptedException if the generation was interrupted
   * @throws GenerationException if the specifications are not loaded
   */
  public void processSemanticCheckRules(XMLConfigMapper config, AGenerationPlugin plugin)
      throws InterruptedException, GenerationException
  {
    if (!config.doesApplicationParameterExist(SEMANTIC_RULES_TEMPLATE)) {
      return;
    }

    String templatePath = AbsolutePathBuilder.getApplicationPathParameter(SEMANTIC_RULES_TEMPLATE);
    // Strips a trailing ".py" and then "_Template", so "SemanticRules_Template.py" yields "SemanticRules".
    String className = new File(templatePath).getName().replaceAll(".py$", "").replaceAll("_Template$", "");
    TemplatesProcessor.getInstance().processUnicosTemplate(templatePath, className, plugin, plugin.getUnicosProject());

    // The templates processor swallows an interruption raised inside the rules, so it is checked once they ran.
    if (AGenerationPlugin.isGenerationInterrupted() || Thread.currentThread().isInterrupted()) {
      throw new InterruptedException("The semantic rules were interrupted.");
    }
  }

  /**
   * Validates the instances of every device type of the plug-in's specifications: each specification attribute that
   * requires a value must hold one, and the value of an enumeration attribute must be one of its permitted values. Each
   * problem is reported at SEVERE level, naming the device type, the instance number and the attribute's specs path.
   * 
   * @param config the UnicosApplication.xml configuration
   * @param plugin plug-in whose specifications are validated
   * @return <code>true</code> if no problem was found, <code>false</code> otherwise
   * @throws GenerationException if the specifications are not loaded
   */
  public boolean validateDeviceTypeInstances(XMLConfigMapper config, AGenerationPlugin plugin) throws GenerationException
  {
    IInstancesFacade specs = plugin.getUnicosProject();
    boolean valid = true;

    // valid stays true when there are no device types, no instances or no attributes.
    for (IDeviceType deviceType : specs.getAllDeviceTypes()) {
      List<ISpecificationAttribute> attributes = deviceType.getSpecificationAttributes();

      for (IDeviceInstance instance : deviceType.getAllDeviceTypeInstances()) {
        for (ISpecificationAttribute attribute : attributes) {
          // Each attribute is read through its specs path, the same path the problem message
          // names.
          String value = instance.getAttributeData(attribute.getSpecsPath());
          String problem = null;

          // type 2 is an enumeration: a value must be one of its permitted values
          if (attribute.isValueRequired() && value.trim().equals("")) {
            problem = "the required value of " + attribute.getSpecsPath() + " is missing";
          } else if (attribute.getType() == 2 && !value.equals("") && !attribute.getEnumValues().contains(value)) {
            problem = "the value \"" + value + "\" of " + attribute.getSpecsPath() + " is not one of "
                + attribute.getEnumValues();
          }

          // At most one problem per attribute and instance, and every problem of every instance is
          // logged, not just the first.
          if (problem != null) {
            UABLogger.getLogger("UABLogger").log(Level.SEVERE,
                "Device type " + deviceType.getDeviceTypeName() + ", instance " + instance.getInstanceNumber() + ": "
                    + problem + ".", UserReportGenerator.type.DATA);
            // The loop goes on after a problem, so one run reports them all.
            valid = false;
          }
        }
      }
    }

    return valid;
  }
}
