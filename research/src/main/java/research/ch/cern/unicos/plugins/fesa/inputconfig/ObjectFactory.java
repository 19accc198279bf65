/*
 * Supplies JAXB with factory methods for the FesaConfiguration tree. Each method builds one empty
 * class in the nested hierarchy: the root configuration, project info, server configuration with
 * its read time periods, and interface cards down through cards, crates and modules. The methods
 * share no state and can be called in any order, and each call returns a new object.
 */
package research.ch.cern.unicos.plugins.fesa.inputconfig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXB context built on this class uses its create methods as the factories for these nested
 * classes.
 */
@XmlRegistry
public class ObjectFactory {

  public ObjectFactory() {
  }

  public FesaConfiguration.InterfaceCards createFesaConfigurationInterfaceCards() {
    return new FesaConfiguration.InterfaceCards();
  }

  public FesaConfiguration.InterfaceCards.Card createFesaConfigurationInterfaceCardsCard() {
    return new FesaConfiguration.InterfaceCards.Card();
  }

  public FesaConfiguration.InterfaceCards.Card.Crates.Crate createFesaConfigurationInterfaceCardsCardCratesCrate() {
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate();
  }

  /**
   * This is the deepest level of the nesting, a module inside modules, crate, crates, card and
   * interface cards.
   */
  public FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules.Module createFesaConfigurationInterfaceCardsCardCratesCrateModulesModule() {
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules.Module();
  }

  public FesaConfiguration createFesaConfiguration() {
    return new FesaConfiguration();
  }

  public FesaConfiguration.ProjectInfo createFesaConfigurationProjectInfo() {
    return new FesaConfiguration.ProjectInfo();
  }

  public FesaConfiguration.ServerConfiguration.ReadTimePeriods createFesaConfigurationServerConfigurationReadTimePeriods() {
    return new FesaConfiguration.ServerConfiguration.ReadTimePeriods();
  }

  public FesaConfiguration.ServerConfiguration createFesaConfigurationServerConfiguration() {
    return new FesaConfiguration.ServerConfiguration();
  }

  public FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules createFesaConfigurationInterfaceCardsCardCratesCrateModules() {
    return new FesaConfiguration.InterfaceCards.Card.Crates.Crate.Modules();
  }

  public FesaConfiguration.InterfaceCards.Card.Crates createFesaConfigurationInterfaceCardsCardCrates() {
    return new FesaConfiguration.InterfaceCards.Card.Crates();
  }
}
