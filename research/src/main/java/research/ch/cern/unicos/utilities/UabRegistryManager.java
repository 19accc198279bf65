package research.ch.cern.unicos.utilities;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;
import research.ch.cern.unicos.bootstrap.resources.ExternalResource;
import research.ch.cern.unicos.bootstrap.resources.ExternalResources;
import research.ch.cern.unicos.updates.registry.Config;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabComponents;
import research.ch.cern.unicos.updates.registry.UabRegistry;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.updates.registry.UabResources;

/**
 * 
 * The UabRegistryManager is in charge of modifying the UAB software registry.
 * <ul>
 * <li>UAB components are referenced by the "<groupId, artifactId>" pair (like the Maven way).</li>
 * <li>Each UAB component lists the resources it needs, stored in the repository next to the registry file.</li>
 * </ul>
 * 
 */
public class UabRegistryManager implements IRegistryManager {

  /**
   * The only instance of UABRegistryManager.
   */
  private static UabRegistryManager myself               = null;

  /**
   * The location of the registry.
   */
  private String                    registryLocation     = null;

  /**
   * The file where the UAB registry is stored.
   */
  private File                      registryFile         = null;

  /**
   * The UAB registry.
   */
  private UabRegistry               registry             = null;

  /**
   * The location of the UAB repository.
   */
  private String                    uabRepositoryLocation = null;

  /**
   * Context where the DTO classes can be found.
   */
  private final String              CONTEXT_PATH         = "research.ch.cern.unicos.updates.registry";

  /**
   * Map containing the artifacts found in the UNICOS Maven repository.
   */
  private Map<Artifact, Set<Artifact>> artifactsMap         = null;

  /**
   * To create the JAXB Object.
   */
  private ObjectFactoryExt objectFactory;

  /**
   * Constructor of the UAB registry manager.
   * 
   * @throws Exception if the system variable "registryLocation" is not set
   */
  private UabRegistryManager() throws Exception {
    // Read before anything else because every path below derives from it; artifactsMap is created
    // first so it exists before the null check can throw.
    registryLocation = System.getProperty("registryLocation");

    artifactsMap = new LinkedHashMap<Artifact, Set<Artifact>>();

    if (registryLocation == null) {
      throw new Exception("The VM parameter -DregistryLocation is null");
    }

    registryFile = new File(registryLocation);
    // The repository sits next to the registry file, e.g. C:\UAB Software\UABRegistry.xml gives
    // C:\UAB Software\repository.
    this.uabRepositoryLocation = registryFile.getParent() + File.separator + "repository";
    
    // Factory used when reading the registry file
    objectFactory = new ObjectFactoryExt();
    
    // If the registry file already exists, the registry has to be refreshed
    if (registryFile.exists()) {
      // An existing file is loaded as the starting registry; otherwise an empty in-memory registry
      // is used until generateRegistryFile writes one.
      refreshRegistry();
    }
    else {
      registry = new UabRegistry();
    }
  }

  /**
   * Gets the instance of a UAB registry manager.
   * 
   * @return the instance of the UAB registry manager.
   */
  public static IRegistryManager getInstance() throws Exception {
    // The instance is created on first use; if the constructor throws, myself stays null and the
    // next call tries again.
    if (myself == null) {
      myself = new UabRegistryManager();
    }
    return myself;
  }

  /**
   * Clear the map containing the artifacts found.
   */
  @Override
  public void clearArtifactsMap() {
    artifactsMap.clear();
  }

  /**
   * Refresh the registry.
   */
  private void refreshRegistry() {
    this.registry = (UabRegistry)XMLtoJavaMapper.getXMLRootElementFromFile(registryFile.getAbsolutePath(),
      CONTEXT_PATH, objectFactory);
  }

  /**
   * @see IRegistryManager#addArtifact(Artifact, Set)
   */
  @Override
  public void addArtifact(Artifact artifact, Set<Artifact> resources) {
    // The caller's set is extended with any resources already recorded for this artifact and then
    // kept as the map value, so later changes to that set show up in the registry.
    Set<Artifact> componentResources = artifactsMap.get(artifact);

    if (componentResources != null) {
      resources.addAll(componentResources);
    }
    artifactsMap.put(artifact, resources);
  }
  
  /**
   * @see IRegistryManager#generateRegistryFile(boolean)
   */
  @Override
  public void generateRegistryFile(boolean checkUpdates) throws JAXBException{
    // Create or populate the registry
    if (artifactsMap.size() > 0 || registry.getConfig() == null) {
      // A non-empty map, or a new registry with no file read yet, rebuilds the whole registry from
      // the collected artifacts, discarding the components read from the file; only an empty map
      // keeps them and changes just the flag.
      createNewRegistryFile(checkUpdates);
    }
    // If the components map is empty, just set the checkUpdates flag
    else {
      registry.getConfig().setCheckUpdates(checkUpdates);
    }

    // Save registry to file
    JAXBContext jc = JAXBContext.newInstance(CONTEXT_PATH);
    Marshaller marshaller = jc.createMarshaller();
    
    // This property belongs to the JAXB reference implementation; it fixes the prefixes written
    // for known namespaces instead of generated ones.
    marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapper() {

      // The XML Schema instance namespace is declared up front so its "xsi" prefix appears once on
      // the root element.
      public String[] getPreDeclaredNamespaceUris() {
        return new String[] { "http://www.w3.org/2001/XMLSchema-instance" };
      }


      public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        if (namespaceUri.equals("http://www.w3.org/2001/XMLSchema-instance")) {
          return "xsi";
        }
        else if (namespaceUri.equals("http://www.w3.org/2001/XMLSchema")) {
          return "xs";
        }
        else if (namespaceUri.equals("http://www.w3.org/2005/05/xmlmime")) {
          return "xmime";
        }
        else if (namespaceUri.equals("http://www.resources.bootstrap.unicos.cern.ch.research")) {
          return "er";
        }
        else{
          return suggestion;
        }
      }
    });
    
    // JAXB_FRAGMENT set to true omits the XML header from the document.
    marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
    // Format the output by adding line breaks and indenting the XML elements.
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    // Overwrites the registry file with the whole registry.
    marshaller.marshal(registry, registryFile);

    // Clear artifacts map, otherwise things might be added more than once to the registry
    artifactsMap.clear();
  
    // Refresh the registry
    refreshRegistry();
  }

  /**
   * Creates the registry from the artifacts map.
   * @param checkUpdates whether updates have to be checked
   */
  private void createNewRegistryFile(boolean checkUpdates) {
    registry = new UabRegistry();
    registry.setConfig(new Config());
    registry.getConfig().setCheckUpdates(checkUpdates);
    registry.getConfig().setRepositoryLocation(uabRepositoryLocation);
    registry.setUabComponents(new UabComponents());

    // LinkedHashMap keeps first-insertion order, and re-adding an artifact does not move it, so
    // components are written in the order artifacts were first added.
    Iterator<Artifact> iterator = artifactsMap.keySet().iterator();
    while (iterator.hasNext()) {
      Artifact artifact = iterator.next();
      UabComponent component = createUabComponent(artifact);
      registry.getUabComponents().getUabComponent().add(component);
    }
  }
  
  /**
   * Creates the component.
   * @param artifact artifact to use as component
   */
  private UabComponent createUabComponent(Artifact artifact) {
    // The launcher file always takes the launcher panel value; the launcher panel element itself
    // is only set when that value is non-empty.
    UabComponent component = new UabComponent();
    
    // group identifier
    component.setGroupId(artifact.getGroupId());
    
    // artifact identifier
    component.setArtifactId(artifact.getArtifactId());
    
    // version
    component.setVersion(artifact.getVersion());
    
    // launcher file
    component.setLauncherFile(artifact.getLauncherPanel());
    
    // image location
    component.setImageLocation(artifact.getImageLocation());

    // launcher panel location
    String launcherPanel = artifact.getLauncherPanel();
    if((launcherPanel != null) && !launcherPanel.equals("")) {
      component.setLauncherPanel(launcherPanel);
    }

    // external resources element
    ExternalResources eRes = artifact.getExternalResources();
    if(eRes != null) {
      // External resources are copied only when they hold at least one entry, so an empty list
      // leaves the element out.
      if((eRes.getExternalResource() != null) && (eRes.getExternalResource().size() > 0)) {
        component.setExternalResources(eRes);
      }
    }

    // uab resources
    UabResources resources = createUabResources(artifactsMap.get(artifact));        
    // A component with no resources gets no uabResources element.
    if (resources.getUabResource().size() > 0)
      component.setUabResources(resources);
    
    return component;
  }
  
  /**
   * Creates the UAB resources.
   * @param artifacts resources which will be added as new entries of the UAB resources
   * @return the UAB resources
   */
  private UabResources createUabResources(Set<Artifact> artifacts) {    
    UabResources resources = new UabResources(); 
    
    for (Artifact artifact : artifacts) {
      UabResource resource = new UabResource();
      resource.setGroupId(artifact.getGroupId());
      resource.setArtifactId(artifact.getArtifactId());
      resource.setVersion(artifact.getVersion());
      resource.setResourceFile(getArtifactLocation(artifact));
      
      resources.getUabResource().add(resource);
    }
    
    return resources;
  }
  
  /**
   * Gets the location of a file within the UNICOS Maven repository.
   * @param artifact the artifact to locate
   * @return the location of a file within the UNICOS Maven repository.
   */
  private String getArtifactLocation(Artifact artifact) {
    // Maven-style layout, e.g. group cern.uab.resources.cpc, artifact cpc-resources-package,
    // version 1.2.0-beta-01, packaging jar gives
    // <repository>/cern/uab/resources/cpc/cpc-resources-package/1.2.0-beta-01/cpc-resources-package-1.2.0-beta-01.jar.
    // Dots in the artifactId become directories only in the folder part; the file name keeps them.
    StringBuilder result = new StringBuilder();
    result.append(uabRepositoryLocation);
    result.append(File.separator);
    result.append(artifact.getGroupId().replace(".", File.separator));
    result.append(File.separator);
    result.append(artifact.getArtifactId().replace(".", File.separator));
    result.append(File.separator);
    result.append(artifact.getVersion());
    result.append(File.separator);
    result.append(artifact.getArtifactId());
    result.append("-");
    result.append(artifact.getVersion());
    result.append(".");
    result.append(artifact.getPackaging());
    
    return result.toString();    
  }

  /**
   * Writes a sample registry with one component and its resources.
   * @param args not used
   */
  public static void main(String[] args) {
    // Must be set before getInstance(), since the constructor reads it.
    System.setProperty("registryLocation", "C:\\UAB Software\\UABRegistry.xml");
    
    try {      
      IRegistryManager manager = getInstance();
      
      Set<Artifact> resources = new HashSet<Artifact>();
      
      Artifact artifact = new Artifact();
      artifact.setGroupId("cern.uab.components.olproc");
      artifact.setArtifactId("olproc");
      artifact.setVersion("1.0.0-SNAPSHOT");
      
      ExternalResources ers = new ExternalResources();
      ExternalResource er = new ExternalResource();
      er.setGroupId("cern.uab.resources.cpc");
      er.setCheckCompatibility(false);
      ers.getExternalResource().add(er); 
      artifact.setExternalResources(ers);

      Artifact resource = new Artifact();
      resource.setGroupId("cern.uab.resources.cpc");
      resource.setArtifactId("cpc-resources-package");
      resource.setVersion("1.2.0-beta-01");
      resource.setPackaging("jar");
      resources.add(resource);

      resource = new Artifact();
      resource.setGroupId("cern.uab.resources.cpc");
      resource.setArtifactId("cpc-resources-package");
      resource.setVersion("1.0.7-beta-03");
      resource.setPackaging("jar");
      resources.add(resource);

      resource = new Artifact();
      resource.setGroupId("cern.uab.resources.cpc");
      resource.setArtifactId("cpc-resources-package");
      resource.setVersion("1.0.7-beta-02");
      resource.setPackaging("jar");
      resources.add(resource);

      resource = new Artifact();
      resource.setGroupId("cern.uab.resources.cpc");
      resource.setArtifactId("cpc-resources-package");
      resource.setVersion("1.0.7-beta-01");
      resource.setPackaging("jar");
      resources.add(resource);

      manager.addArtifact(artifact, resources);
      
      manager.generateRegistryFile(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * @see IRegistryManager#getRepositoryLocation()
   */
  @Override
  public String getRepositoryLocation() {
    return uabRepositoryLocation;
  }

  /**
   * @see IRegistryManager#getUabRegistry()
   */
  @Override
  public UabRegistry getUabRegistry() {
    return registry;
  }

  /**
   * @see IRegistryManager#getUabComponents()
   */
  @Override
  public List<UabComponent> getUabComponents() {
    UabComponents components = registry.getUabComponents();
    
    if (components != null) {
      // Sorts the registry's own list in place, so the stored component order changes too.
      return sort(components.getUabComponent());
    }
      
    return new ArrayList<UabComponent>();
  }
  
  /**
   * Sorts the list of components.
   * @param list the list of components
   * @return the sorted list of components
   */
  private List<UabComponent> sort(List<UabComponent> list){
    
    // Every component must be a UabComponentExt; any other type throws ClassCastException here.
    List<UabComponentExt> tmpList = new ArrayList<UabComponentExt>();
    for(UabComponent component:list){
      tmpList.add((UabComponentExt) component);
    }
    
    Collections.sort(tmpList);
    
    list.clear();
    list.addAll(tmpList);    
    
    return list;
  }

  /**
   * @see IRegistryManager#getUabComponents(String groupId, String artifactId)
   */
  @Override
  public List<UabComponent> getUabComponents(String groupId, String artifactId) {
    List<UabComponent> components = new ArrayList<UabComponent>();
    List<UabComponent> installedComponents = getUabComponents();
    
    for (UabComponent component : installedComponents) {
      // All versions of the matching group/artifact pair are returned, in sorted order.
      if (component.getGroupId().equals(groupId) && component.getArtifactId().equals(artifactId)) {
        components.add(component);
      }
    }
    return components;
  }

}
