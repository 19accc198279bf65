package research.ch.cern.unicos.resources;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import research.ch.cern.unicos.resourcespackage.DeviceType;
import research.ch.cern.unicos.resourcespackage.Resources;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * The descriptor of a resources package (resourcespackages.xml): its version and its device types. The descriptor is
 * read once per location.
 */
public class ResourcesPackageConfig
{
   /** Name of the descriptor file */
   private static final String DESCRIPTOR_NAME = "resourcespackages.xml";

   /** JAXB context path of the descriptor */
   private static final String CONTEXT_PATH = "research.ch.cern.unicos.resourcespackage";

   /** The descriptors read, by location (application folder or resources jar) */
   private static final Map<String, ResourcesPackageConfig> instances = new HashMap<String, ResourcesPackageConfig>();

   /** The descriptor */
   private final Resources resources;

   /**
    * @param resources the descriptor
    */
   private ResourcesPackageConfig(Resources resources)
   {
      this.resources = resources;
   }

   /**
    * @param applicationFolder the folder of the application, which holds resourcespackages.xml
    * @return the descriptor of the resources package used by the application
    * @throws Exception if the descriptor can't be read
    */
   public static synchronized ResourcesPackageConfig getInstance(String applicationFolder) throws Exception
   {
      ResourcesPackageConfig config = instances.get(applicationFolder);
      if (config == null)
      {
         Unmarshaller unmarshaller = JAXBContext.newInstance(CONTEXT_PATH).createUnmarshaller();
         config = new ResourcesPackageConfig((Resources) unwrap(unmarshaller.unmarshal(new File(applicationFolder, DESCRIPTOR_NAME))));
         instances.put(applicationFolder, config);
      }

      return config;
   }

   /**
    * @param resource a resources package of the registry
    * @return the descriptor at the root of the resources package jar
    * @throws Exception if the descriptor can't be read
    */
   public static synchronized ResourcesPackageConfig getInstance(UabResource resource) throws Exception
   {
      String jarPath = resource.getResourceFile();
      ResourcesPackageConfig config = instances.get(jarPath);
      if (config == null)
      {
         Unmarshaller unmarshaller = JAXBContext.newInstance(CONTEXT_PATH).createUnmarshaller();
         try (JarFile jar = new JarFile(jarPath); InputStream is = jar.getInputStream(jar.getJarEntry(DESCRIPTOR_NAME)))
         {
            config = new ResourcesPackageConfig((Resources) unwrap(unmarshaller.unmarshal(is)));
         }
         instances.put(jarPath, config);
      }

      return config;
   }

   /**
    * @param object an unmarshalled object
    * @return the value of the object if it is a JAXBElement, else the object
    */
   private static Object unwrap(Object object)
   {
      return object instanceof JAXBElement ? ((JAXBElement<?>) object).getValue() : object;
   }

   /**
    * @return the version of the resources package
    */
   public String getResourcesVersion()
   {
      return resources.getVersion();
   }

   /**
    * @return the device types of the resources package
    */
   public List<DeviceType> getDeviceTypesList()
   {
      return resources.getDeviceTypes().getDeviceType();
   }
}
