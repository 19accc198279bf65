package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transaction-events-type complex type.
 * 
 * <p>Content of the optional {@code transaction-events} element of a crate instantiation unit. No
 * caller reads its content, so it binds no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transaction-events-type")
public class TransactionEventsType {

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The commit event of a transaction; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CommitEvent {

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The rollback event of a transaction; no caller reads its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RollbackEvent {

    }

}
