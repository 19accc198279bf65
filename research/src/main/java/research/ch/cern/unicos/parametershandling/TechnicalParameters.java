package research.ch.cern.unicos.parametershandling;

import java.util.logging.Level;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * The application configuration loaded in the process.
 */
public class TechnicalParameters implements ITechnicalParameters
{
   /** The current configuration file */
   private Resource configFile = null;

   /** The mapper of the current configuration file */
   private XMLConfigMapper configMapper = null;

   /**
    * {@inheritDoc} If the file can't be read, the error is logged and there is no mapper.
    */
   @Override
   public void applyConfig(Resource configFile)
   {
      // Set before loading, so after a failed load getConfigFileName() returns the new file while
      // getXMLConfigMapper() returns null.
      this.configFile = configFile;
      try
      {
         this.configMapper = XMLConfigMapper.getFreshXMLConfig(configFile);
      } catch (Exception e)
      {
         // Cleared so a failed load never leaves the mapper of the previous file beside the new
         // file name. The exception is logged, not rethrown.
         this.configMapper = null;
         UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception loading the configuration file " + configFile + ": " + e.getMessage(),
               UserReportGenerator.type.DATA);
      }
   }

   @Override
   public Resource getConfigFileName()
   {
      return configFile;
   }

   @Override
   public XMLConfigMapper getXMLConfigMapper()
   {
      return configMapper;
   }

   /**
    * {@inheritDoc} Nothing forces the semantic rules, so it is null.
    */
   @Override
   public Boolean semanticRulesFlag()
   {
      return null;
   }
}
