package research.ch.cern.unicos.plugins.fesa.module;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ParentCrate-type complex type.
 * 
 * <p>Content of the {@code ParentCrate} element of a module device instance. No caller reads its
 * content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParentCrate-type")
public class ParentCrateType {

}
