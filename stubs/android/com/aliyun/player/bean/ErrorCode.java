package com.aliyun.player.bean;

/** Stand-in for the Aliyun SDK's error codes; the stand-in player and downloader never fail. */
public enum ErrorCode { ERROR_UNKNOWN }
