/*
 * Turns an XML response into a KeyStoreConfig by parsing it with DOM and copying the text of the
 * errorCode, errorMsg and cert elements into alias, password and path. Null or blank input returns
 * null. A parse or I/O failure is printed, and the config is returned with whatever was set before
 * the failure.
 */
package com.ss.security.bssp.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.ss.security.bssp.bean.KeyStoreConfig;

/**
 * @className:com.ss.security.bssp.util.XmlResponseParser.java
 *
 * @classDescription:XmlResponseParser.java
 *
 */
public final class XmlResponseParser {
	/**
	 * parseResponse
	 * @param xmlContent
	 * @return
	 */
	private static KeyStoreConfig parseResponse(String xmlContent) {
		KeyStoreConfig config = null;
	
		try {
			if(null == xmlContent || xmlContent.trim().equals("")){
				return null;
			}
			config = new KeyStoreConfig();

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();    
			// refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	        DocumentBuilder builder = factory.newDocumentBuilder();/*|ParserConfigurationException*/
        	// The string is encoded with the platform default charset before parsing, so a prolog
        	// declaring another encoding can misread non-ASCII text.
        	Document doc = builder.parse(new ByteArrayInputStream(xmlContent.getBytes()));/*|SAXException|IOException*/
        	NodeList rootNode = doc.getElementsByTagName("body");
        	// Body element i reads the i-th errorCode, errorMsg and cert anywhere in the document,
        	// and later iterations overwrite earlier ones, so with two bodies the second wins.
        	// Each of those elements must exist and have a text child, or a NullPointerException
        	// escapes, because only checked exceptions are caught.
        	for(int i=0;i<rootNode.getLength();i++){
        		config.setAlias(doc.getElementsByTagName("errorCode").item(i).getFirstChild().getNodeValue());
        		config.setPassword(doc.getElementsByTagName("errorMsg").item(i).getFirstChild().getNodeValue());
        		config.setPath(doc.getElementsByTagName("cert").item(i).getFirstChild().getNodeValue());
        	}
		} catch (ParserConfigurationException e1) {
			
			e1.printStackTrace();
		} catch (SAXException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		}
        
        return config;
	}
	
}
