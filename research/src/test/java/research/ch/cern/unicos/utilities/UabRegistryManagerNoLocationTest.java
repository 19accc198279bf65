/*
 * Checks that asking for the registry manager without the registryLocation system property fails
 * with a message naming that VM parameter.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class UabRegistryManagerNoLocationTest {

  @Test
  void getInstanceFailsWithoutRegistryLocation() {
    System.clearProperty("registryLocation");
    Exception e = assertThrows(Exception.class, UabRegistryManager::getInstance);
    assertEquals("The VM parameter -DregistryLocation is null", e.getMessage());
  }
}
