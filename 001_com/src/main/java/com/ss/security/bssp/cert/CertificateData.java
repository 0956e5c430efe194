package com.ss.security.bssp.cert;

/** 证书信息 */
public interface CertificateData {
}
