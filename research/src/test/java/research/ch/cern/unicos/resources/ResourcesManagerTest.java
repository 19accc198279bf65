/*
 * Versions are compatible when major and minor match, whatever the third part: 1.5.0 with 1.5.7
 * passes, and 1.5.0 with 2.5.0 does not.
 */
package research.ch.cern.unicos.resources;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ResourcesManagerTest {

   @Test
   void pluginAndResourcesAreCompatibleWhenMajorAndMinorMatch() {
      assertTrue(ResourcesManager.checkCompatibility("1.5.0", "1.5.7"));
      assertFalse(ResourcesManager.checkCompatibility("1.5.0", "2.5.0"));
   }
}
