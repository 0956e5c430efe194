package jabber;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;

import ietf.params.xml.ns.xmpp_stanzas.Text;
import jabber.client.Body;
import jabber.client.Error;
import jabber.client.Iq;
import jabber.client.Message;
import jabber.client.ObjectFactory;
import jabber.client.Presence;
import jabber.client.Status;
import jabber.client.Subject;
import jabber.iq.roster.Item;
import jabber.iq.roster.Query;
import org.jabber.etherx.streams.Stream;
import org.jabber.protocol.muc_user.Actor;
import org.jabber.protocol.muc_user.X;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Stanzas and stream elements marshal to the XML their annotations define and read back the same. */
public class XmlBindingsTest {

    private static final String C = "{jabber:client}";
    private final ObjectFactory client = new ObjectFactory();

    @Test
    public void messageKeepsSubjectBodyAndThreadInOrder() throws Exception {
        Message message = client.createMessage();
        message.setTo("a@localhost.localdomain");
        message.setType("chat");
        Subject subject = client.createSubject();
        subject.setValue("申报");
        Body body = client.createBody();
        body.setValue("你好");
        body.setLang("zh");
        jabber.client.Thread thread = client.createThread();
        thread.setValue("t1");
        message.getSubjectOrBodyOrThread().addAll(Arrays.asList(subject, body, thread));

        Message back = (Message) roundTrip(message, C + "message[to=a@localhost.localdomain,type=chat]("
                + C + "subject\"申报\" " + C + "body[xml:lang=zh]\"你好\" " + C + "thread\"t1\")", ObjectFactory.class);
        assertEquals("你好", ((Body) back.getSubjectOrBodyOrThread().get(1)).getValue());
        assertEquals("t1", ((jabber.client.Thread) back.getSubjectOrBodyOrThread().get(2)).getValue());
    }

    @Test
    public void presenceKeepsShowStatusAndPriority() throws Exception {
        Presence presence = client.createPresence();
        Status status = client.createStatus();
        status.setValue("开会");
        presence.getShowOrStatusOrPriority().addAll(Arrays.asList(client.createShow("away"), status,
                client.createPriority((byte) 5)));

        Presence back = (Presence) roundTrip(presence, C + "presence(" + C + "show\"away\" " + C + "status\"开会\" "
                + C + "priority\"5\")", ObjectFactory.class);
        JAXBElement<?> priority = (JAXBElement<?>) back.getShowOrStatusOrPriority().get(2);
        assertEquals(Byte.valueOf((byte) 5), priority.getValue());
        assertEquals("开会", ((Status) back.getShowOrStatusOrPriority().get(1)).getValue());
    }

    @Test
    public void iqCarriesItsPayloadThenTheStanzaError() throws Exception {
        Iq iq = client.createIq();
        iq.setId("r1");
        iq.setType("error");
        Query roster = new Query();
        Item item = new Item();
        item.setJid("b@localhost.localdomain");
        item.getGroup().add("税务局");
        roster.getItem().add(item);
        iq.setAny(roster);
        Error error = client.createError();
        error.setType("cancel");
        error.setItemNotFound("");
        Text text = new Text();
        text.setValue("no such contact");
        text.setLang("en");
        error.setText(text);
        iq.setError(error);

        String stanzas = "{urn:ietf:params:xml:ns:xmpp-stanzas}";
        Iq back = (Iq) roundTrip(iq, C + "iq[id=r1,type=error]({jabber:iq:roster}query({jabber:iq:roster}item"
                + "[jid=b@localhost.localdomain]({jabber:iq:roster}group\"税务局\")) " + C + "error[type=cancel]("
                + stanzas + "item-not-found " + stanzas + "text[xml:lang=en]\"no such contact\"))",
                ObjectFactory.class, jabber.iq.roster.ObjectFactory.class);
        assertEquals("税务局", ((Query) back.getAny()).getItem().get(0).getGroup().get(0));
        assertEquals("", back.getError().getItemNotFound());
        assertEquals("no such contact", back.getError().getText().getValue());
    }

    @Test
    public void streamErrorNamesItsConditionAndText() throws Exception {
        Stream stream = new Stream();
        org.jabber.etherx.streams.Error error = new org.jabber.etherx.streams.Error();
        error.setConflict("");
        ietf.params.xml.ns.xmpp_streams.Text text = new ietf.params.xml.ns.xmpp_streams.Text();
        text.setValue("Replaced by new connection");
        error.setText(text);
        stream.setError(error);

        String streams = "{urn:ietf:params:xml:ns:xmpp-streams}";
        Stream back = (Stream) roundTrip(stream, "{http://etherx.jabber.org/streams}stream("
                + "{http://etherx.jabber.org/streams}error(" + streams + "conflict " + streams
                + "text\"Replaced by new connection\"))", Stream.class);
        assertEquals("", back.getError().getConflict());
        assertEquals("Replaced by new connection", back.getError().getText().getValue());
    }

    @Test
    public void mucUserItemTravelsInAPresence() throws Exception {
        Presence presence = client.createPresence();
        presence.setFrom("room@conference.localhost.localdomain/a");
        X x = new X();
        org.jabber.protocol.muc_user.Item item = new org.jabber.protocol.muc_user.Item();
        item.setAffiliation("member");
        item.setRole("participant");
        Actor actor = new Actor();
        actor.setJid("admin@localhost.localdomain");
        item.setActor(actor);
        item.setReason("欢迎");
        org.jabber.protocol.muc_user.Status status = new org.jabber.protocol.muc_user.Status();
        status.setCode(110);
        x.getDeclineOrDestroyOrInvite().addAll(Arrays.asList(item, status));
        presence.getAny().add(x);

        String muc = "{http://jabber.org/protocol/muc#user}";
        Presence back = (Presence) roundTrip(presence, C + "presence[from=room@conference.localhost.localdomain/a]("
                + muc + "x(" + muc + "item[affiliation=member,role=participant](" + muc
                + "actor[jid=admin@localhost.localdomain] " + muc + "reason\"欢迎\") " + muc + "status[code=110]))",
                ObjectFactory.class, org.jabber.protocol.muc_user.ObjectFactory.class);
        X backX = (X) back.getAny().get(0);
        item = (org.jabber.protocol.muc_user.Item) backX.getDeclineOrDestroyOrInvite().get(0);
        assertEquals("participant", item.getRole());
        assertEquals("admin@localhost.localdomain", item.getActor().getJid());
        assertEquals(110, ((org.jabber.protocol.muc_user.Status) backX.getDeclineOrDestroyOrInvite().get(1)).getCode());
    }

    /** Marshals, checks the element tree, reads it back and checks that it marshals to the same tree. */
    private static Object roundTrip(Object value, String expected, Class<?>... classes) throws Exception {
        JAXBContext context = JAXBContext.newInstance(classes);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(value, xml);
        assertEquals(expected, tree(xml.toString()));
        Object back = context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        StringWriter again = new StringWriter();
        context.createMarshaller().marshal(back, again);
        assertEquals(expected, tree(again.toString()));
        return back;
    }

    /** The XML without prefixes: {namespace}name[attributes](children) or "text". */
    private static String tree(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return tree(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
    }

    private static String tree(Element element) {
        StringBuilder out = new StringBuilder();
        if (element.getNamespaceURI() != null) {
            out.append('{').append(element.getNamespaceURI()).append('}');
        }
        out.append(element.getLocalName());
        List<String> attributes = new ArrayList<String>();
        NamedNodeMap map = element.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node attribute = map.item(i);
            if (!"http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())) {
                attributes.add(attribute.getNodeName() + "=" + attribute.getNodeValue());
            }
        }
        Collections.sort(attributes);
        if (!attributes.isEmpty()) {
            out.append(attributes.toString().replace(", ", ","));
        }
        List<String> children = new ArrayList<String>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children.add(tree((Element) child));
            } else if (!child.getNodeValue().trim().isEmpty()) {
                out.append('"').append(child.getNodeValue()).append('"');
            }
        }
        if (!children.isEmpty()) {
            out.append('(').append(String.join(" ", children)).append(')');
        }
        return out.toString();
    }
}
