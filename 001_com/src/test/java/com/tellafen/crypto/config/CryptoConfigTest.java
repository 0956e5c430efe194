/*
 * Checks how the crypto configuration is read. The crypto.xml asset goes through
 * CryptoConfigFactory into a list of providers: a file provider first and a PKCS#11 token provider
 * second, as the casts require. A hand-written fragment shows the token parser refusing a module
 * without a wrapper element.
 */
package com.tellafen.crypto.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.tellafen.crypto.Provider;
import com.tellafen.crypto.exception.CryptoConfigException;
import com.tellafen.crypto.imp.file.ProviderConfigFile;
import com.tellafen.crypto.imp.pkcs11.ProviderConfigPkcs11;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoConfigTest {

	/** crypto.xml gives the file device under files/tellafen and the token's config. */
	@Test
	public void cryptoXmlBuildsTheFileAndTokenProviders() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		List<Provider> providers = CryptoConfigFactory.getInstance(context)
				.create(context, context.getAssets().open("crypto.xml")).createProviders();

		ProviderConfigFile file = (ProviderConfigFile) providers.get(0).getConfig();
		// The test does not create this directory itself, so it must exist after the providers are
		// built.
		assertTrue(new File(context.getFilesDir(), "tellafen").isDirectory());
		assertEquals(3, file.getFileType().length);
		ProviderConfigPkcs11 token = (ProviderConfigPkcs11) providers.get(1).getConfig();
		assertEquals(3, token.getLibs().length);
		// These values are compared as longs taken from crypto.xml. Both exceed Integer.MAX_VALUE,
		// so they would not fit in an int.
		assertEquals(2147483684L, token.getSymCryptMechanism()[0].getMechanism());
		assertEquals(2147483681L, token.getSymKeyType()[0].getKeyType());
		// listDevices returns an empty list here rather than throwing.
		assertTrue(providers.get(1).listDevices().isEmpty());
	}

	@Test
	public void tokenWithoutWrapperIsRefused() throws Exception {
		// The fragment has a module but no wrapper element, so create must throw. fail() catches
		// the case where it returns normally.
		String xml = "<provider type=\"pkcs11\" name=\"t\"><module path=\"/m.so\"/></provider>";
		try {
			ProviderConfigPkcs11.create(DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement());
			fail();
		} catch (CryptoConfigException e) {
			assertEquals("miss wrapper element", e.getMessage());
		}
	}
}
