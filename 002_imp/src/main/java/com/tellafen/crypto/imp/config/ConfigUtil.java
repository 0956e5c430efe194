package com.tellafen.crypto.imp.config;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 读取配置 XML 的元素和属性
 */
public class ConfigUtil {

	/** 没有该属性时为 null */
	public static String getAttribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	/** 第一个名为 name 的子元素，没有时为 null */
	public static Element childElement(Element element, String name) {
		List<Element> children = childElements(element, name);
		return children.isEmpty() ? null : children.get(0);
	}

	/** 名为 name 的各子元素（只取直接子元素） */
	public static List<Element> childElements(Element element, String name) {
		List<Element> children = new ArrayList<Element>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				children.add((Element) n);
			}
		}
		return children;
	}
}
