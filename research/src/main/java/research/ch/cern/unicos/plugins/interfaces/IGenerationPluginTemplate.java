package research.ch.cern.unicos.plugins.interfaces;

import research.ch.cern.unicos.utilities.IDeviceType;
import research.ch.cern.unicos.utilities.IInstancesFacade;

/**
 * The plug-in services that the Jython templates call.
 */
public interface IGenerationPluginTemplate
{
   /**
    * @return the device instances of the specifications file
    * @throws GenerationException if the specifications file is not loaded
    */
   IInstancesFacade getUnicosProject() throws GenerationException;

   /**
    * @param typeName the device type name
    * @return the device type, or null if the specifications file has none of that name
    * @throws GenerationException if the specifications file is not loaded
    */
   IDeviceType getUnicosDeviceType(String typeName) throws GenerationException;

   /**
    * @return the name of the application
    */
   String getApplicationName();

   /**
    * Writes a text file. A relative file name is relative to the plug-in output folder.
    * 
    * @param fileName the file name
    * @param content the content of the file
    */
   void writeFile(String fileName, String content);

   /**
    * Writes an XML file. A relative file name is relative to the plug-in output folder.
    * 
    * @param fileName the file name
    * @param content the XML content of the file
    */
   void writeXmlFile(String fileName, String content);

   /**
    * @param parameter the value to test
    * @return true if the value is not a number
    */
   boolean isString(String parameter);

   /**
    * @param excelParameter a value read from the specifications file
    * @return the value formatted as a float, or unchanged if it is not a number
    */
   String formatNumberPLC(String excelParameter);

   /**
    * @return the manufacturer of the PLC of the application
    */
   String getPlcManufacturer();

   /**
    * @return the name of the PLC of the application
    * @throws GenerationException if the configuration is not loaded
    */
   String getPlcName() throws GenerationException;

   /**
    * @param theName the name of a device instance
    * @return the expert name of the instance, or the given name when it has none
    * @throws GenerationException if the specifications file is not loaded
    */
   String getLinkedExpertName(String theName) throws GenerationException;
}
