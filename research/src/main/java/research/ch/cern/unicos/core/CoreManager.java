package research.ch.cern.unicos.core;

import research.ch.cern.unicos.parametershandling.ITechnicalParameters;
import research.ch.cern.unicos.parametershandling.TechnicalParameters;
import research.ch.cern.unicos.userreport.IUserReport;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Gives access to the services the framework shares in the process: the loaded configuration, the GUI choice and the
 * user report.
 */
public class CoreManager
{
   /** The configuration of the process */
   private static final ITechnicalParameters technicalParameters = new TechnicalParameters();

   /** The GUI choice of the process */
   private static final GUIManagement guiManagement = new GUIManagement();

   /**
    * Static access only, so no instances.
    */
   private CoreManager()
   {
   }

   /**
    * @return the currently loaded application configuration
    */
   public static ITechnicalParameters getITechnicalParameters()
   {
      // One instance per class loader, created when the class loads. Every caller shares it, so
      // applyConfig anywhere changes the configuration all callers see.
      return technicalParameters;
   }

   /**
    * @return the GUI choice of the process
    */
   public static GUIManagement getGUIManagement()
   {
      return guiManagement;
   }

   /**
    * @return the user report (log file and generation result)
    */
   public static IUserReport getIUserReport()
   {
      // Not held in a field: each call asks the generator for its own single instance.
      return UserReportGenerator.getInstance();
   }
}
