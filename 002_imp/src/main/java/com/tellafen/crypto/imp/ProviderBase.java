package com.tellafen.crypto.imp;

import com.tellafen.crypto.Provider;

/**
 * 各设备实现的 Provider 基类
 */
public abstract class ProviderBase implements Provider {
}
