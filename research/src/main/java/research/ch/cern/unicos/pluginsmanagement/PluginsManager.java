package research.ch.cern.unicos.pluginsmanagement;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.core.CoreManager;

/**
 * The plug-ins' view of the application the host has loaded.
 */
public class PluginsManager
{
   /**
    * Only static members; the private constructor prevents instantiation.
    */
   private PluginsManager()
   {
   }

   /**
    * @return the loaded UnicosApplication.xml file, or null if none is loaded (the same file as the technical
    *         parameters')
    */
   public static Resource getConfigFileName()
   {
      // Nothing is cached: the value follows what the technical parameters hold at the time of the
      // call.
      return CoreManager.getITechnicalParameters().getConfigFileName();
   }
}
