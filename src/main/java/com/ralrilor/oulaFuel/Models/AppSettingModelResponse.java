/*
 * Holds app settings as the server returns them: paired Arabic and English texts for about,
 * description, how-it-works, terms and share messages, plus contact details and social links. Gson
 * fills each field by reflection from the matching JSON key. Callers read the values only through
 * getters, since the class has no setters.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class AppSettingModelResponse {
    /**
     * Fields ending in Ar and En come in pairs, and callers pick one by the current language
     * because this class does no selection itself.
     */
    @SerializedName("aboutSayerAr")
    private String aboutSayerAr;

    @SerializedName("aboutSayerEn")
    private String aboutSayerEn;
    @SerializedName("aboutUsAr")
    private String aboutUsAr;
    @SerializedName("aboutUsEn")
    private String aboutUsEn;
    @SerializedName("appNameAr")
    private String appNameAr;
    @SerializedName("appNameEn")
    private String appNameEn;
    @SerializedName("contactUsEmail")
    private String contactUsEmail;
    @SerializedName("contactUsPhone")
    private String contactUsPhone;
    @SerializedName("descriptionAr")
    private String descriptionAr;
    @SerializedName("descriptionEn")
    private String descriptionEn;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("howItWorksAr")
    private String howItWorksAr;
    @SerializedName("howItWorksEn")
    private String howItWorksEn;
    /**
     * Primitive int, so a reply without an id key leaves it at zero rather than null.
     */
    @SerializedName("id")
    private int id;
    /**
     * Keys such as instgram and printrest are fixed by the annotations, so renaming the Java field
     * alone does not change what JSON key is read.
     */
    @SerializedName("instgram")
    private String instgram;
    @SerializedName("linkedin")
    private String linkedin;
    @SerializedName("printrest")
    private String printrest;
    @SerializedName("rooteInformation")
    private String rooteInformation;
    /**
     * The share link and the share messages are separate values, and combining them is left to
     * callers.
     */
    @SerializedName("shareLink")
    private String shareLink;
    @SerializedName("shareMessageAr")
    private String shareMessageAr;
    @SerializedName("shareMessageEn")
    private String shareMessageEn;
    @SerializedName("termConditionAr")
    private String termConditionAr;
    /**
     * The JSON key and the field name differ here: the key is termConditionEn while the field and
     * its getter use termConditionEnl, and the annotation keeps them linked.
     */
    @SerializedName("termConditionEn")
    private String termConditionEnl;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("webSite")
    private String webSite;
    @SerializedName("youtube")
    private String youtube;

    public String getAboutSayerAr() {
        return aboutSayerAr;
    }

    public String getAboutSayerEn() {
        return aboutSayerEn;
    }

    public String getAboutUsAr() {
        return aboutUsAr;
    }

    public String getAboutUsEn() {
        return aboutUsEn;
    }

    public String getAppNameAr() {
        return appNameAr;
    }

    public String getAppNameEn() {
        return appNameEn;
    }

    public String getContactUsEmail() {
        return contactUsEmail;
    }

    public String getContactUsPhone() {
        return contactUsPhone;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getHowItWorksAr() {
        return howItWorksAr;
    }

    public String getHowItWorksEn() {
        return howItWorksEn;
    }

    public int getId() {
        return id;
    }

    public String getInstgram() {
        return instgram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getPrintrest() {
        return printrest;
    }

    public String getRooteInformation() {
        return rooteInformation;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareMessageAr() {
        return shareMessageAr;
    }

    public String getShareMessageEn() {
        return shareMessageEn;
    }

    public String getTermConditionAr() {
        return termConditionAr;
    }

    /**
     * Returns the English terms text read from the termConditionEn key.
     */
    public String getTermConditionEnl() {
        return termConditionEnl;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getYoutube() {
        return youtube;
    }

}
