package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ParentIcard-type complex type.
 * 
 * <p>Content of the {@code ParentIcard} element of a crate device instance. No caller reads its
 * content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParentIcard-type")
public class ParentIcardType {

}
