package research.ch.cern.unicos.plugins.fesa.module;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timing-mapping-type complex type.
 * 
 * <p>Content of the {@code timing-mapping} element of a module instantiation unit. No caller reads
 * its content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timing-mapping-type")
public class TimingMappingType {

}
