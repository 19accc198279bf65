package research.ch.cern.unicos.plugins.fesa.inputconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The {@code FesaConfiguration} element, the input configuration: project information, server
 * configuration and the interface cards with their crates and modules. No caller reads its content,
 * so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FesaConfiguration")
public class FesaConfiguration {

  /**
   * <p>Java class for anonymous complex type.
   * 
   * <p>A local element of FesaConfiguration with an anonymous type; no caller reads its content.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class InterfaceCards {

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>A local element of InterfaceCards with an anonymous type; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Card {

      /**
       * <p>Java class for anonymous complex type.
       * 
       * <p>A local element of Card with an anonymous type; no caller reads its content.
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "")
      public static class Crates {

        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>A local element of Crates with an anonymous type; no caller reads its content.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Crate {

          /**
           * <p>Java class for anonymous complex type.
           * 
           * <p>A local element of Crate with an anonymous type; no caller reads its content.
           */
          @XmlAccessorType(XmlAccessType.FIELD)
          @XmlType(name = "")
          public static class Modules {

            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>A local element of Modules with an anonymous type; no caller reads its content.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Module {

            }

          }

        }

      }

    }

  }

  /**
   * <p>Java class for anonymous complex type.
   * 
   * <p>A local element of FesaConfiguration with an anonymous type; no caller reads its content.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class ProjectInfo {

  }

  /**
   * <p>Java class for anonymous complex type.
   * 
   * <p>A local element of FesaConfiguration with an anonymous type; no caller reads its content.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class ServerConfiguration {

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>A local element of ServerConfiguration with an anonymous type; no caller reads its
     * content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReadTimePeriods {

    }

  }

}
