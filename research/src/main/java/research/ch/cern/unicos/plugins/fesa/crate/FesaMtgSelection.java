package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The {@code FesaMtgSelection} element, with the nested types LTIM, LTIMHARD and CTIM. No caller
 * reads its content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FesaMtgSelection")
public class FesaMtgSelection {

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The LTIM selection; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class LTIM {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The LTIMHARD selection; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class LTIMHARD {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The CTIM selection; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CTIM {

    }

}
