/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.galnenix.CDClass.wxapi;

public class ShareUtils {
}
