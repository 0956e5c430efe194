/*
 * Holds the settings for a PKCS#11 provider: the wrapper library path, the PKCS#11 module path,
 * any extra native libraries, and optional tables that map symmetric algorithm names to mechanism
 * and key type codes. Three static factories build it. The first picks a fixed preset from a type
 * string and a library directory. The second derives that directory from a flag and the Android
 * context and delegates to the first. The third parses a DOM element whose numeric codes may be
 * decimal or 0x-prefixed hex. Name, device name and version are passed on to ProviderConfig.
 */
package com.tellafen.crypto.imp.pkcs11;

import android.content.Context;

import com.tellafen.crypto.Version;
import com.tellafen.crypto.config.ProviderConfig;
import com.tellafen.crypto.exception.CryptoConfigException;
import com.tellafen.crypto.imp.config.ConfigUtil;

import java.util.List;

import org.w3c.dom.Element;

public class ProviderConfigPkcs11 extends ProviderConfig {
    /**
     * These values match the literals that create(String, String) compares the type against.
     */
    public static final String FT_SDKEY = "ftsdkey";
    public static final String WD_SDKEY = "wdsdkey";
    /**
     * These values are the flags read by create(String, int, Context): 1 selects the calling app's
     * own lib directory, and 2 selects a fixed lib directory of another package.
     */
    public static final int LIB_LOCAL = 1;
    public static final int LIB_ASSISTOR = 2;
    /**
     * In both presets, this module path is also the last entry of libs.
     */
    private String pkcs11Lib;
    private String wrapperLib;
    private String[] libs;
    /**
     * These tables stay null when the six-argument constructor is used, which covers the wdsdkey
     * preset, and when the XML lacks the matching container element.
     */
    private MechanismConfig[] symCryptMechanism;
    private MechanismConfig[] symKeyGenMechanism;
    private KeyTypeConfig[] symKeyType;

    public String getPkcs11Lib() {
        return this.pkcs11Lib;
    }

    public void setPkcs11Lib(String pkcs11Lib) {
        this.pkcs11Lib = pkcs11Lib;
    }

    public String[] getLibs() {
        return this.libs;
    }

    public void setLibs(String[] libs) {
        this.libs = libs;
    }

    public String getWrapperLib() {
        return this.wrapperLib;
    }

    public void setWrapperLib(String wrapperLib) {
        this.wrapperLib = wrapperLib;
    }

    public MechanismConfig[] getSymCryptMechanism() {
        return this.symCryptMechanism;
    }

    public void setSymCryptMechanism(MechanismConfig[] symCryptMechanism) {
        this.symCryptMechanism = symCryptMechanism;
    }

    public MechanismConfig[] getSymKeyGenMechanism() {
        return this.symKeyGenMechanism;
    }

    public void setSymKeyGenMechanism(MechanismConfig[] symKeyGenMechanism) {
        this.symKeyGenMechanism = symKeyGenMechanism;
    }

    public KeyTypeConfig[] getSymKeyType() {
        return this.symKeyType;
    }

    public void setSymKeyType(KeyTypeConfig[] symKeyType) {
        this.symKeyType = symKeyType;
    }

    public ProviderConfigPkcs11(String name, String deviceName, Version version, String wrapperLib, String pkcs11Lib, String[] libs) {
        super(name, deviceName, version);
        this.wrapperLib = wrapperLib;
        this.pkcs11Lib = pkcs11Lib;
        this.libs = libs;
    }

    public ProviderConfigPkcs11(String name, String deviceName, Version version, String wrapperLib, String pkcs11Lib, String[] libs, MechanismConfig[] symCryptMechanism, MechanismConfig[] symKeyGenMechanism, KeyTypeConfig[] symKeyType) {
        super(name, deviceName, version);
        this.wrapperLib = wrapperLib;
        this.pkcs11Lib = pkcs11Lib;
        this.libs = libs;
        this.symCryptMechanism = symCryptMechanism;
        this.symKeyGenMechanism = symKeyGenMechanism;
        this.symKeyType = symKeyType;
    }

    /**
     * Each path is rootPath concatenated directly with a file name, so rootPath must end with a
     * separator; for example, "/x/lib/" gives "/x/lib/libPKCS11wrapper.so". A type other than the
     * two preset strings returns null.
     */
    public static ProviderConfigPkcs11 create(String type, String rootPath) {
        ProviderConfigPkcs11 providerConfigPkcs11 = null;
        if (type.equals("ftsdkey")) {
            String[] libs = new String[]{new StringBuilder(String.valueOf(rootPath)).append("libstlport.so").toString(),
                    new StringBuilder(String.valueOf(rootPath)).append("libFeiTian.so").toString(),
                    new StringBuilder(String.valueOf(rootPath)).append("libshuttle_p11v220.so").toString()};
            // vendor-defined PKCS#11 mechanism and key type values
            MechanismConfig[] symCryptMechanism = new MechanismConfig[]{
                    new MechanismConfig("SSF33/ECB/NoPadding", 2147483684L),
                    new MechanismConfig("SSF33/CBC/NoPadding", 2147483683L),
                    new MechanismConfig("SSF33/CBC/PKCS5Padding", 2147483685L),
                    new MechanismConfig("SCB2/ECB/NoPadding", 2147483691L),
                    new MechanismConfig("SCB2/CBC/NoPadding", 2147483690L),
                    new MechanismConfig("SCB2/CBC/PKCS5Padding", 2147483692L)};
            // For each algorithm name, the key-generation mechanism code here equals the key type
            // code in the next table.
            MechanismConfig[] symKeyGen = new MechanismConfig[]{
                    new MechanismConfig("SSF33", 2147483681L),
                    new MechanismConfig("SCB2", 2147483688L)};
            KeyTypeConfig[] keyType = new KeyTypeConfig[]{
                    new KeyTypeConfig("SSF33", 2147483681L),
                    new KeyTypeConfig("SCB2", 2147483688L)};
            providerConfigPkcs11 = new ProviderConfigPkcs11(
                    "ft-sdkey",
                    "\u6cb3\u5317CA\u6570\u5b57\u8bc1\u4e66\u8bbe\u5907-FTSD",
                    Version.UNKNOWN,
                    new StringBuilder(String.valueOf(rootPath)).append("libPKCS11wrapper.so").toString(),
                    new StringBuilder(String.valueOf(rootPath)).append("libshuttle_p11v220.so").toString(),
                    libs, symCryptMechanism, symKeyGen, keyType);
        } else if (type.equals("wdsdkey")) {
            // This preset passes only library paths and no mechanism tables.
            String[] libs = new String[]{new StringBuilder(String.valueOf(rootPath)).append("libWDPKCS11.so").toString()};
            providerConfigPkcs11 = new ProviderConfigPkcs11(
                    "wd-sdkey",
                    "\u6cb3\u5317CA\u6570\u5b57\u8bc1\u4e66\u8bbe\u5907-WDSD",
                    Version.UNKNOWN,
                    new StringBuilder(String.valueOf(rootPath)).append("libPKCS11wrapper.so").toString(),
                    new StringBuilder(String.valueOf(rootPath)).append("libWDPKCS11.so").toString(),
                    libs);
        }
        return providerConfigPkcs11;
    }

    public static ProviderConfigPkcs11 create(String type, int libFlag, Context context) {
        // Flag 2 uses a fixed directory and ignores context. Flag 1 builds
        // /data/data/<package>/lib/ from context, and any other flag returns null without calling
        // create.
        if (libFlag == 2) {
            return create(type, "/data/data/com.tellafen.client.assistor/lib/");
        }
        return libFlag == 1 ? create(type, "/data/data/" + context.getPackageName() + "/lib/") : null;
    }

    /**
     * A value with a 0x or 0X prefix is read as hex after the prefix is stripped, and anything
     * else is read as decimal; for example, "0x1F" and "31" both give 31. Malformed text, or a
     * value beyond the long range, throws an unchecked NumberFormatException that create(Element)
     * does not catch.
     */
    private static long parseLong(String str) {
        long value = (str.startsWith("0x") || str.startsWith("0X")) ? Long.parseLong(str.substring(2), 16) : Long.parseLong(str);
        return value;
    }

    /**
     * Only the wrapper element is required, and its absence throws CryptoConfigException. A
     * missing libs or module element leaves that value null.
     */
    public static ProviderConfigPkcs11 create(Element element) throws CryptoConfigException {
        String name = ConfigUtil.getAttribute(element, "name");
        String deviceName = ConfigUtil.getAttribute(element, "deviceName");
        Version version = Version.parse(ConfigUtil.getAttribute(element, "version"));
        String[] libs = null;
        Element elibs = ConfigUtil.childElement(element, "libs");
        if (elibs != null) {
            List<Element> elib = ConfigUtil.childElements(elibs, "lib");
            // Arrays are sized from the child count and keep document order, so a container with
            // no children gives an empty array rather than null.
            libs = new String[elib.size()];
            for (int i = 0; i < elib.size(); i++) {
                libs[i] = ConfigUtil.getAttribute(elib.get(i), "path");
            }
        }
        Element emodule = ConfigUtil.childElement(element, "module");
        String module = null;
        if (emodule != null) {
            module = ConfigUtil.getAttribute(emodule, "path");
        }
        Element ewrapper = ConfigUtil.childElement(element, "wrapper");
        if (ewrapper == null) {
            CryptoConfigException ex = new CryptoConfigException();
            ex.setDetailMessage("miss wrapper element");
            throw ex;
        }
        String wrapper = ConfigUtil.getAttribute(ewrapper, "path");
        Element esymCryptMechanisms = ConfigUtil.childElement(element, "symCryptMechanisms");
        MechanismConfig[] symCryptMechanisms = null;
        // The three table sections follow the same pattern: a missing container leaves null, and
        // each child's alg plus its code parsed by parseLong becomes one entry.
        if (esymCryptMechanisms != null) {
            List<Element> esymCryptMechanism = ConfigUtil.childElements(esymCryptMechanisms, "symCryptMechanism");
            symCryptMechanisms = new MechanismConfig[esymCryptMechanism.size()];
            for (int i = 0; i < esymCryptMechanism.size(); i++) {
                String alg = ConfigUtil.getAttribute(esymCryptMechanism.get(i), "alg");
                String mechanism = ConfigUtil.getAttribute(esymCryptMechanism.get(i), "mechanism");
                symCryptMechanisms[i] = new MechanismConfig(alg, parseLong(mechanism));
            }
        }
        Element esymKeyGenMechanisms = ConfigUtil.childElement(element, "symKeyGenMechanisms");
        MechanismConfig[] symKeyGenMechanisms = null;
        if (esymKeyGenMechanisms != null) {
            List<Element> esymKeyGenMechanism = ConfigUtil.childElements(esymKeyGenMechanisms, "symKeyGenMechanism");
            symKeyGenMechanisms = new MechanismConfig[esymKeyGenMechanism.size()];
            for (int i = 0; i < esymKeyGenMechanism.size(); i++) {
                String alg = ConfigUtil.getAttribute(esymKeyGenMechanism.get(i), "alg");
                String mechanism = ConfigUtil.getAttribute(esymKeyGenMechanism.get(i), "mechanism");
                symKeyGenMechanisms[i] = new MechanismConfig(alg, parseLong(mechanism));
            }
        }
        Element esymKeyTypes = ConfigUtil.childElement(element, "symKeyTypes");
        KeyTypeConfig[] symKeyTypes = null;
        if (esymKeyTypes != null) {
            List<Element> esymKeyType = ConfigUtil.childElements(esymKeyTypes, "symKeyType");
            symKeyTypes = new KeyTypeConfig[esymKeyType.size()];
            for (int i = 0; i < esymKeyType.size(); i++) {
                String alg = ConfigUtil.getAttribute(esymKeyType.get(i), "alg");
                String keyType = ConfigUtil.getAttribute(esymKeyType.get(i), "keyType");
                symKeyTypes[i] = new KeyTypeConfig(alg, parseLong(keyType));
            }
        }
        // The module path fills the pkcs11Lib position of the constructor, and the wrapper path
        // fills wrapperLib.
        return new ProviderConfigPkcs11(name, deviceName, version, wrapper, module, libs, symCryptMechanisms, symKeyGenMechanisms, symKeyTypes);
    }
}
