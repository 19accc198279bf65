package research.ch.cern.unicos.plugins.fesa.constants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The {@code ModulesConstants} element, the constants of the module level. No caller reads its
 * content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ModulesConstants")
public class ModulesConstants {

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The constants of one module; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Module {

    }

}
