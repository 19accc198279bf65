package research.ch.cern.unicos.plugins.fesa.crate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ts-event-burst-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ts-event-burst-type">
 *   &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="delay" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *   &lt;attribute name="period" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *   &lt;attribute name="occurences" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ts-event-burst-type")
public class TsEventBurstType {

    /**
     * Required by the schema, but null until set.
     */
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected BigInteger delay;
    @XmlAttribute(required = true)
    protected BigInteger period;
    /**
     * The "occurences" spelling must match the schema attribute name for binding to work.
     */
    @XmlAttribute(required = true)
    protected BigInteger occurences;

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
        this.delay = value;
    }

    /**
     * Gets the value of the period property.
     * 
     *
     */
    public BigInteger getPeriod() {
        return period;
    }

    /**
     * Sets the value of the period property.
     * 
     *
     */
    public void setPeriod(BigInteger value) {
        this.period = value;
    }

    /**
     * Gets the value of the occurences property.
     * 
     *
     */
    public BigInteger getOccurences() {
        return occurences;
    }

    /**
     * Sets the value of the occurences property.
     * 
     *
     */
    public void setOccurences(BigInteger value) {
        // The schema requires 1 or more, but the setter does not enforce it.
        this.occurences = value;
    }

}
