package com.peldevio.slwkt.utils;

import androidx.core.content.FileProvider;

/**
 * 清单中authority为"com.peldevio.gananyun.fileprovider"的文件提供者
 */
public class MyFileProvider extends FileProvider {
}
