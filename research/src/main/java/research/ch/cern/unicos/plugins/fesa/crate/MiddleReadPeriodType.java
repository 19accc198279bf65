package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MiddleReadPeriod-type complex type.
 * 
 * <p>Content of the {@code MiddleReadPeriod} element of a global instance. No caller reads its
 * content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MiddleReadPeriod-type")
public class MiddleReadPeriodType {

}
