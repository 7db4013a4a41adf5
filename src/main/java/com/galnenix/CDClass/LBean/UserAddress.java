/*
 * Read-only record of a name, phone number and address, all Strings, null until set.
 */
package com.galnenix.CDClass.LBean;

public class UserAddress {
    private String name;
    private String phoneNumber;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }
}
