/*
 * Holds a file device's configuration: the key store file types it recognises and a directory for
 * each device position. The static create reads fileType children into suffix/type pairs, takes
 * name, deviceName and version from the provider element's attributes, and then maps each rootPath
 * child's position to a directory it creates. Any RuntimeException during this parsing is rethrown
 * as a CryptoConfigException. The getters hand out the stored paths and file types.
 */
package com.tellafen.crypto.imp.file;

import android.content.Context;

import com.tellafen.crypto.FileType;
import com.tellafen.crypto.ProviderManager.FileDevicePosition;
import com.tellafen.crypto.Version;
import com.tellafen.crypto.config.ProviderConfig;
import com.tellafen.crypto.exception.CryptoConfigException;
import com.tellafen.crypto.imp.config.ConfigUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * 文件设备的配置：各存放位置的目录和识别的文件类型。
 * 配置元素：&lt;provider type="file" name deviceName version&gt;
 * &lt;rootPath position="Memory"/&gt; &lt;fileType suffix=".keystore" type="BKS"/&gt;…
 */
public class ProviderConfigFile extends ProviderConfig {

	/**
	 * EnumMap iterates in the enum's declaration order, so getRootPath() lists paths in that
	 * order; a repeated position keeps the last path put.
	 */
	private Map<FileDevicePosition, String> rootPaths = new EnumMap<FileDevicePosition, String>(
			FileDevicePosition.class);
	private FileTypeConfig[] fileTypes;

	/** 识别 .keystore（BKS）和 .p12（PKCS12）文件，尚无目录 */
	public ProviderConfigFile() {
		this("file", "文件证书设备", Version.UNKNOWN, new FileTypeConfig[] {
				new FileTypeConfig(".keystore", FileType.BKS),
				new FileTypeConfig(".p12", FileType.PKCS12) });
	}

	public ProviderConfigFile(String name, String deviceName, Version version,
			FileTypeConfig[] fileTypes) {
		super(name, deviceName, version);
		this.fileTypes = fileTypes;
	}

	/** 各位置的目录为该位置的根目录加 ProviderFile.ROOT_PATH，不存在时建立 */
	public static ProviderConfigFile create(Context context, Element element)
			throws CryptoConfigException {
		List<Element> types = ConfigUtil.childElements(element, "fileType");
		// One slot per fileType child, so a provider element with none yields an empty array.
		FileTypeConfig[] fileTypes = new FileTypeConfig[types.size()];
		try {
			for (int i = 0; i < fileTypes.length; i++) {
				fileTypes[i] = new FileTypeConfig(ConfigUtil.getAttribute(types.get(i), "suffix"),
						FileType.valueOf(ConfigUtil.getAttribute(types.get(i), "type")));
			}
			ProviderConfigFile config = new ProviderConfigFile(ConfigUtil.getAttribute(element,
					"name"), ConfigUtil.getAttribute(element, "deviceName"),
					Version.parse(ConfigUtil.getAttribute(element, "version")), fileTypes);
			for (Element root : ConfigUtil.childElements(element, "rootPath")) {
				FileDevicePosition pos = FileDevicePosition.valueOf(ConfigUtil.getAttribute(root,
						"position"));
				// The path comes from the app's files directory plus ProviderFile.ROOT_PATH,
				// whatever position was read.
				File dir = new File(context.getFilesDir(), ProviderFile.ROOT_PATH);
				// The result of mkdirs is not checked, so a directory that already exists passes
				// through unchanged.
				dir.mkdirs();
				config.rootPaths.put(pos, dir.getPath());
			}
			return config;
		} catch (RuntimeException e) {
			CryptoConfigException ex = new CryptoConfigException();
			// The detail message carries the original exception's message after the Chinese
			// prefix.
			ex.setDetailMessage("文件设备配置错误: " + e.getMessage());
			throw ex;
		}
	}

	public List<String> getRootPath() {
		// Returns a fresh list, so a caller's changes do not reach the map.
		return new ArrayList<String>(rootPaths.values());
	}

	public String getRootPath(FileDevicePosition pos) {
		return rootPaths.get(pos);
	}

	public FileTypeConfig[] getFileType() {
		return fileTypes;
	}
}
