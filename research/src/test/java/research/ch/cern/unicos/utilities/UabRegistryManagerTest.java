/*
 * Drives one shared registry manager whose registry file lies in a temporary folder, set before
 * the manager is first requested. Tests add Maven artifacts, write the registry, and read back
 * either the XML text or the parsed components. The test ordered first writes a registry before
 * anything is added, and the others run after it in an order not fixed here. Because all tests
 * share the manager, their exact component counts rely on each write holding only the artifacts
 * added since the previous write.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.bootstrap.nexussearchresults.Artifact;
import research.ch.cern.unicos.bootstrap.resources.ExternalResource;
import research.ch.cern.unicos.bootstrap.resources.ExternalResources;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabRegistry;

/**
 * Only one test carries an order, and JUnit runs unordered tests after it.
 */
@TestMethodOrder(OrderAnnotation.class)
class UabRegistryManagerTest {

  @TempDir
  static Path dir;

  static IRegistryManager manager;

  @BeforeAll
  static void setUp() throws Exception {
    // The property must be set before getInstance, which fails without it.
    System.setProperty("registryLocation", dir.resolve("UABRegistry.xml").toString());
    manager = UabRegistryManager.getInstance();
  }

  private static Artifact artifact(String group, String id, String version, String packaging) {
    Artifact a = new Artifact();
    a.setGroupId(group);
    a.setArtifactId(id);
    a.setVersion(version);
    a.setPackaging(packaging);
    return a;
  }

  private static Set<Artifact> resources(Artifact... artifacts) {
    return new HashSet<Artifact>(List.of(artifacts));
  }

  @Test
  @Order(1)
  void writesANewRegistryBeforeAnyArtifactIsAdded() throws Exception {
    manager.generateRegistryFile(true);

    assertTrue(Files.exists(dir.resolve("UABRegistry.xml")));
    // With true passed, the written config reports checkUpdates as set.
    assertTrue(manager.getUabRegistry().getConfig().isCheckUpdates());
  }

  @Test
  void writesRegistryFileAndReadsItBack() throws Exception {
    Artifact component = artifact("org.example.components", "mixer", "1.0.0", null);
    component.setLauncherPanel("mixer.jnlp");
    ExternalResources ers = new ExternalResources();
    ExternalResource er = new ExternalResource();
    er.setGroupId("org.example.resources");
    ers.getExternalResource().add(er);
    component.setExternalResources(ers);
    // The resource is a jar, so the registry records a file path for it in the local repository.
    manager.addArtifact(component, resources(artifact("org.example.resources", "plant-resources", "1.2.0", "jar")));

    manager.generateRegistryFile(true);

    String xml = Files.readString(dir.resolve("UABRegistry.xml"));
    assertTrue(xml.contains("<er:externalResource groupId=\"org.example.resources\" checkCompatibility=\"false\"/>"), xml);
    String repository = dir.resolve("repository").toString();
    // The expected path follows the Maven repository layout, under a repository folder beside the
    // registry file: group folders, artifact, version, then artifact-version.jar.
    String jar = String.join(File.separator, repository, "org", "example", "resources", "plant-resources", "1.2.0",
        "plant-resources-1.2.0.jar");
    assertTrue(xml.contains("<resourceFile>" + jar + "</resourceFile>"), xml);

    UabRegistry registry = manager.getUabRegistry();
    assertTrue(registry.getConfig().isCheckUpdates());
    assertEquals(repository, registry.getConfig().getRepositoryLocation());
    UabComponent read = registry.getUabComponents().getUabComponent().get(0);
    // Components read back are UabComponentExt instances, not the plain bound class.
    assertInstanceOf(UabComponentExt.class, read);
    assertEquals("mixer.jnlp", read.getLauncherPanel());
    assertEquals("org.example.resources", read.getExternalResources().getExternalResource().get(0).getGroupId());
    assertEquals(jar, read.getUabResources().getUabResource().get(0).getResourceFile());
  }

  @Test
  void returnsComponentsSortedAndFiltered() throws Exception {
    manager.addArtifact(artifact("g.b", "x", "1.10", null), resources());
    manager.addArtifact(artifact("g.b", "y", "1.0", null), resources());
    // 1.9 is added after 1.10, so the sort must order versions numerically; compared as strings,
    // 1.10 would come first.
    manager.addArtifact(artifact("g.b", "x", "1.9", null), resources());
    manager.addArtifact(artifact("g.a", "x", "2.0", null), resources());
    manager.generateRegistryFile(false);

    List<String> sorted = new ArrayList<String>();
    for (UabComponent c : manager.getUabComponents()) {
      sorted.add(c.getGroupId() + ":" + c.getArtifactId() + ":" + c.getVersion());
    }
    // Components are sorted by group, then artifact, then version.
    assertEquals(List.of("g.a:x:2.0", "g.b:x:1.9", "g.b:x:1.10", "g.b:y:1.0"), sorted);

    // Filtering keeps the sorted order, so the newer 1.10 comes second.
    List<UabComponent> filtered = manager.getUabComponents("g.b", "x");
    assertEquals(2, filtered.size());
    assertEquals("1.10", filtered.get(1).getVersion());
  }

  @Test
  void componentsEqualUnderMavenOrderingShareAHashCode() {
    UabComponentExt a = new UabComponentExt();
    UabComponentExt b = new UabComponentExt();
    for (UabComponentExt c : List.of(a, b)) {
      c.setGroupId("g");
      c.setArtifactId("c");
    }
    a.setVersion("1.0");
    // 1.0 and 1.0.0 compare equal under Maven version ordering, so their hash codes must agree, or
    // the set would keep both.
    b.setVersion("1.0.0");

    assertEquals(a, b);
    assertEquals(1, new HashSet<UabComponentExt>(List.of(a, b)).size());
  }

  @Test
  void mergesResourcesOfAnArtifactAddedTwice() throws Exception {
    manager.addArtifact(artifact("g", "c", "1.0", null), resources(artifact("g", "r", "1.0", "jar")));
    // The same coordinates are added again with another resource version; the component is merged,
    // and both resource versions are kept.
    manager.addArtifact(artifact("g", "c", "1.0", null), resources(artifact("g", "r", "1.1", "jar")));
    manager.generateRegistryFile(false);

    List<UabComponent> components = manager.getUabComponents();
    assertEquals(1, components.size());
    assertEquals(2, components.get(0).getUabResources().getUabResource().size());
  }
}
