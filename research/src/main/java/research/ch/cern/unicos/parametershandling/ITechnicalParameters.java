package research.ch.cern.unicos.parametershandling;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * The currently loaded application configuration (UnicosApplication.xml).
 */
public interface ITechnicalParameters
{
   /**
    * Loads the given configuration file, which becomes the current one.
    * 
    * @param configFile the UnicosApplication.xml file
    */
   void applyConfig(Resource configFile);

   /**
    * @return the current configuration file, or null if none is loaded
    */
   Resource getConfigFileName();

   /**
    * @return the mapper of the current configuration file, or null if none is loaded
    */
   XMLConfigMapper getXMLConfigMapper();

   /**
    * @return TRUE or FALSE to force whether the semantic rules run, or null to leave it to the plug-in parameter
    *         GeneralData:ProcessSemanticRules
    */
   Boolean semanticRulesFlag();
}
