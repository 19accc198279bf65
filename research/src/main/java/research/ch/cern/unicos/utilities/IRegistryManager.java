package research.ch.cern.unicos.utilities;

import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;

/**
 * Manager of the software registry: the components installed and the resources each of
 * them needs.
 */
public interface IRegistryManager {

  /**
   * Clears the map of the artifacts found.
   */
  void clearArtifactsMap();

  /**
   * Records an artifact (a component) with the resources it needs. The resources already
   * recorded for the same artifact are kept.
   *
   * @param artifact the artifact of the component
   * @param resources the artifacts of the resources the component needs
   */
  void addArtifact(Artifact artifact, Set<Artifact> resources);

  /**
   * Writes the registry file: rebuilt from the artifacts recorded if there are any, otherwise the
   * current registry with the new checkUpdates flag. The registry is then read again from the file.
   *
   * @param checkUpdates whether updates have to be checked
   * @throws JAXBException if the registry cannot be written
   */
  void generateRegistryFile(boolean checkUpdates) throws JAXBException;

  /**
   * Gets the location of the repository (next to the registry file).
   *
   * @return the location of the repository
   */
  String getRepositoryLocation();

  /**
   * Gets the registry.
   *
   * @return the registry
   */
  UabRegistry getUabRegistry();

  /**
   * Gets the components of the registry, sorted by group id, artifact id and version.
   *
   * @return the sorted components (empty when the registry has none)
   */
  List<UabComponent> getUabComponents();

  /**
   * Gets every version of a component of the registry, sorted by version.
   *
   * @param groupId the group id of the component
   * @param artifactId the artifact id of the component
   * @return the components with this group id and artifact id
   */
  List<UabComponent> getUabComponents(String groupId, String artifactId);

}
