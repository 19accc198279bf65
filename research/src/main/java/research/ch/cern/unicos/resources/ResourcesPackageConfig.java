package research.ch.cern.unicos.resources;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import research.ch.cern.unicos.resourcespackage.DeviceType;
import research.ch.cern.unicos.resourcespackage.ObjectFactory;
import research.ch.cern.unicos.resourcespackage.Resources;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.utilities.XMLtoJavaMapper;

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
      // Final: a cached descriptor is never replaced.
      this.resources = resources;
   }

   /**
    * @param applicationFolder the folder of the application, which holds resourcespackages.xml
    * @return the descriptor of the resources package used by the application
    * @throws Exception if the descriptor can't be read (a descriptor that can't be parsed is logged, and its version and
    *            device types then can't be read)
    */
   public static synchronized ResourcesPackageConfig getInstance(String applicationFolder) throws Exception
   {
      // Both overloads share one map and, being static synchronized, one lock. The key is the
      // string as given, so two spellings of the same folder read the descriptor twice.
      ResourcesPackageConfig config = instances.get(applicationFolder);
      if (config == null)
      {
         String path = new File(applicationFolder, DESCRIPTOR_NAME).getPath();
         // The folder overload passes its own ObjectFactory; the jar overload passes none.
         config = new ResourcesPackageConfig((Resources) XMLtoJavaMapper.getXMLRootElementFromFile(path, CONTEXT_PATH, new ObjectFactory()));
         // Never evicted: a descriptor changed on disk is not reread for the life of the process.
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
      // The jar path is the key, in the same map as the application folders.
      String jarPath = resource.getResourceFile();
      ResourcesPackageConfig config = instances.get(jarPath);
      if (config == null)
      {
         // The descriptor must sit at the jar root. The reader and the jar are closed before the
         // descriptor is cached.
         try (JarFile jar = new JarFile(jarPath); Reader reader = new InputStreamReader(jar.getInputStream(jar.getJarEntry(DESCRIPTOR_NAME)), "UTF-8"))
         {
            config = new ResourcesPackageConfig((Resources) XMLtoJavaMapper.getXMLRootElementFromReader(reader, CONTEXT_PATH));
         }
         // Reached only after a successful read; if it throws, nothing is cached and the next call
         // tries again.
         instances.put(jarPath, config);
      }

      return config;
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
      // Not a copy: the descriptor's own list, shared by every caller of the cached instance.
      return resources.getDeviceTypes().getDeviceType();
   }
}
