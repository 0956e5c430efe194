package com.tellafen.crypto.enroll.server.request;

/**
 * 证书下载（废）：参数同安装检查，受理号和取证码
 */
public class CertDownloadRequest extends CertInstallCheckRequest {
}
