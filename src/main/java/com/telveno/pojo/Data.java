/*
 * Broad user profile holder for identity, contact, verification flags, position, skills, location
 * and picture fields; RegisterPojo and PojoProfileSetUp both carry it as their payload.
 */
package com.telveno.pojo;

import com.telveno.pojo.aminities.FieldType;

import java.util.List;

public class Data {

    public FieldType nationality;

    public FieldType city;

    public String district;


    public Skills skills;


    public String _id;
    public String fullName;
    public String userName;
    public String mobileNo;
    public String countryCode;
    /**
     * Boolean flags here are boxed, so each can be null when unset as well as true or false.
     */
    public Boolean isLogin;
    public String description;
    public String email;
    public Integer dob;
    public Boolean isVerified;
    public Boolean isAgreeToTerms;
    public String message;
    public String accessToken;
    /**
     * Fully qualified because it names the Register ProfilePicURL type, not the ProfilePicURL
     * class in this package.
     */
    public com.telveno.pojo.Register.ProfilePicURL profilePicURL;
    public String profileSetUpStep;
    public Boolean isContractVerified;
    public Boolean isDeleted;
    public Position position;
    public String language;
    public Boolean isUploadContract;

    public String original;
    public String thumbnail;

    public List<Object> followers = null;

    /**
     * Explicitly null until assigned, as is followers, so callers must null-check before
     * iterating.
     */
    public List<Integer> currentLocation = null;
}
