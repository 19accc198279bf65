package research.ch.cern.unicos.plugins.fesa.constants;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface
 * generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ChannelsConstants }
     *
     */
    public ChannelsConstants createChannelsConstants() {
        // Each call returns a new instance; nothing is cached or shared.
        return new ChannelsConstants();
    }

    /**
     * Create an instance of {@link ChannelsConstants.Channel }
     *
     */
    public ChannelsConstants.Channel createChannelsConstantsChannel() {
        // Nested classes get their own factory method so that JAXB can find every type from this
        // registry.
        return new ChannelsConstants.Channel();
    }

    /**
     * Create an instance of {@link ModulesConstants }
     *
     */
    public ModulesConstants createModulesConstants() {
        return new ModulesConstants();
    }

    /**
     * Create an instance of {@link CratesConstants }
     *
     */
    public CratesConstants createCratesConstants() {
        return new CratesConstants();
    }

    /**
     * Create an instance of {@link ModulesConstants.Module }
     *
     */
    public ModulesConstants.Module createModulesConstantsModule() {
        // Same as the other nested-type factories: a fresh object on every call.
        return new ModulesConstants.Module();
    }

    /**
     * Create an instance of {@link CratesConstants.Crate }
     *
     */
    public CratesConstants.Crate createCratesConstantsCrate() {
        // A fresh object on each call, with no state shared between instances.
        return new CratesConstants.Crate();
    }

}
