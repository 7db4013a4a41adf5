/*
 * Declares an empty subclass of AbstractMethodError that adds no members.
 */
package com.galnenix.CDClass.wxapi;

public class WBShareActivity extends AbstractMethodError {
}
