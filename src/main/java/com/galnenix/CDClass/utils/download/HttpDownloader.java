package com.galnenix.CDClass.utils.download;

/** Only declared as a field type by DocumentFragment, which downloads through DownloadUtil. */
public class HttpDownloader {
}
