package research.ch.cern.unicos.resources;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

/**
 * The compatibility rule between the plug-ins and the resources packages: a plug-in works with the resources packages
 * of its major.minor version (plug-in 1.5.x with resources 1.5.y).
 */
public class ResourcesManager
{
   /**
    * Only static members; the private constructor prevents instantiation.
    */
   private ResourcesManager()
   {
   }

   /**
    * @param pluginVersionId the version of the plug-in, e.g. "1.5.0"
    * @param resourcesVersion the version of the resources package, e.g. "1.5.2"
    * @return true if both versions have the same major and minor numbers
    */
   public static boolean checkCompatibility(String pluginVersionId, String resourcesVersion)
   {
      // A version it can't parse does not throw; its major and minor numbers read as 0.
      DefaultArtifactVersion pluginVersion = new DefaultArtifactVersion(pluginVersionId);
      DefaultArtifactVersion packageVersion = new DefaultArtifactVersion(resourcesVersion);

      // The incremental number and qualifier are ignored: "1.5.0" and "1.5.2-SNAPSHOT" match,
      // "1.5.0" and "1.6.0" don't.
      return pluginVersion.getMajorVersion() == packageVersion.getMajorVersion()
            && pluginVersion.getMinorVersion() == packageVersion.getMinorVersion();
   }

   /**
    * @param resourcesVersion the version of a resources package, e.g. "1.4.2"
    * @return the major.minor version of the plug-ins compatible with it, e.g. "1.4"
    */
   public static String getCompatibleVersion(String resourcesVersion)
   {
      DefaultArtifactVersion packageVersion = new DefaultArtifactVersion(resourcesVersion);

      // "1.4.2" gives "1.4"; "2" gives "2.0".
      return packageVersion.getMajorVersion() + "." + packageVersion.getMinorVersion();
   }
}
