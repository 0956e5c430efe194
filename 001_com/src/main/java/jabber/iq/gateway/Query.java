/*
 * Holds the desc, prompt and jid strings that JAXB maps to child elements of a query root element
 * in the jabber:iq:gateway namespace; each accessor only reads or replaces one field.
 */
package jabber.iq.gateway;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the fields directly, and propOrder writes the child elements as
 * desc, prompt, jid, leaving out any field that is null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "desc", "prompt", "jid" })
@XmlRootElement(name = "query")
public class Query {

	protected String desc;
	protected String prompt;
	protected String jid;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String value) {
		this.desc = value;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String value) {
		this.prompt = value;
	}

	public String getJid() {
		return jid;
	}

	public void setJid(String value) {
		this.jid = value;
	}

}
