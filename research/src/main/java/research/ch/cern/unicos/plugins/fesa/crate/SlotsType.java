package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Slots-type complex type.
 * 
 * <p>Content of the {@code Slots} element of a crate device instance. No caller reads its content,
 * so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Slots-type")
public class SlotsType {

}
