package research.ch.cern.unicos.utilities;

import research.ch.cern.unicos.updates.registry.ObjectFactory;
import research.ch.cern.unicos.updates.registry.UabComponent;

/**
 * Factory used when reading the registry: the components read are {@link UabComponentExt}, so
 * that they can be sorted.
 */
public class ObjectFactoryExt extends ObjectFactory {

  /**
   * Creates a sortable component.
   *
   * @return a new {@link UabComponentExt}
   */
  @Override
  public UabComponent createUabComponent() {
    // This is returned in place of the plain component, so that every component read can be
    // sorted.
    return new UabComponentExt();
  }

}
