package jabber.iq.roster;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * group is the only child element. ask, jid, name and subscription are attributes on item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "group" })
@XmlRootElement(name = "item")
public class Item {

	// Each entry becomes a repeated group child. The list is null until getGroup first runs.
	protected List<String> group;
	// The collapsing adapter trims and folds whitespace when reading, so " none " becomes "none".
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String ask;
	// The required flag applies to the schema only. setJid accepts null.
	@XmlAttribute(required = true)
	protected String jid;
	// name has no adapter, so its whitespace is kept exactly as written.
	@XmlAttribute
	protected String name;
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String subscription;

	/**
	 * Gets the value of the group property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the group property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getGroup().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getGroup() {
		// Lazy creation means callers never see null. An empty list writes no group elements.
		if (group == null) {
			group = new ArrayList<String>();
		}
		return group;
	}

	/**
	 * Gets the value of the ask property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAsk() {
		return ask;
	}

	/**
	 * Sets the value of the ask property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAsk(final String value) {
		ask = value;
	}

	/**
	 * Gets the value of the jid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getJid() {
		return jid;
	}

	/**
	 * Sets the value of the jid property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setJid(final String value) {
		jid = value;
	}

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setName(final String value) {
		name = value;
	}

	/**
	 * Gets the value of the subscription property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSubscription() {
		return subscription;
	}

	/**
	 * Sets the value of the subscription property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSubscription(final String value) {
		subscription = value;
	}

}
