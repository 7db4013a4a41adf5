/*
 * Declares an empty subclass of WBShareActivity that inherits everything unchanged.
 */
package com.galnenix.CDClass.wxapi;

public class WXEntryActivity extends WBShareActivity {
}
