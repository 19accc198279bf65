/*
 * Builds a JAXB context over each listed fesa binding package, one run per value, and passes only
 * if that package's bound classes load into a context.
 */
package research.ch.cern.unicos.plugins.fesa;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class FesaBindingsTest {

  @ParameterizedTest
  @ValueSource(strings = { "constants", "inputconfig" })
  void jaxbContextBuildsOverThePackage(String pkg) throws Exception {
    assertNotNull(JAXBContext.newInstance("research.ch.cern.unicos.plugins.fesa." + pkg));
  }
}
