package research.ch.cern.unicos.plugins.fesa.crate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ts-event-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ts-event-type">
 *   &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="delay" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ts-event-type")
public class TsEventType {

    /**
     * The name is required but can be null until it is assigned.
     */
    @XmlAttribute(required = true)
    protected String name;
    /**
     * Non-negative by the schema; BigInteger allows values beyond the range of a long.
     */
    @XmlAttribute(required = true)
    protected BigInteger delay;

    /**
     * Gets the value of the name property.
     * 
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the delay property.
     * 
     *
     */
    public BigInteger getDelay() {
        return delay;
    }

    /**
     * Sets the value of the delay property.
     * 
     *
     */
    public void setDelay(BigInteger value) {
        // Stored as given, with no range or null check.
        this.delay = value;
    }

}
