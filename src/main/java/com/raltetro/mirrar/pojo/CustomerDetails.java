package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The type Customer details.
 */
public class CustomerDetails {

    /**
     * Capitalised field names are mapped to lowercase JSON keys by these annotations; renaming a
     * field keeps the wire name.
     */
    @SerializedName("name")
    public String Name;
    @SerializedName("phone_number")
    public String PhoneNumber;
    @SerializedName("email")
    public String Email;
    @SerializedName("address")
    public String Address;

    /**
     * Instantiates a new Customer details.
     *
     * @param name        the name
     * @param phoneNumber the phone number
     * @param email       the email
     * @param address     the address
     */
    public CustomerDetails(String name, String phoneNumber, String email, String address) {
        // No validation; any argument may be null, and Gson omits null fields from output by
        // default.
        Name = name;
        PhoneNumber = phoneNumber;
        Email = email;
        Address = address;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return Name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * Gets phone number.
     *
     * @return the phone number
     */
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * Sets phone number.
     *
     * @param phoneNumber the phone number
     */
    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return Email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return Address;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(String address) {
        Address = address;
    }

}
