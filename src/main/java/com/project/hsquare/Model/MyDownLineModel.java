/*
 * Describes one agent in a downline listing as eight public String fields: id, name, join date,
 * sponsor id, introducer name, mobile, position and business. The getter/setter pairs and toString
 * follow the declaration order. The constructor, declared after them, takes its arguments in a
 * different order, and no value is parsed or checked.
 */
package com.project.hsquare.Model;

public class MyDownLineModel {
    public String
            agentid = "",
            agentname = "",
            adate = "",
            SponsorId = "",
            IntroName = "",
            mobile = "",
            Position = "",
            Business = "";

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    public String getAdate() {
        return adate;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    public String getSponsorId() {
        return SponsorId;
    }

    public void setSponsorId(String sponsorId) {
        SponsorId = sponsorId;
    }

    public String getIntroName() {
        return IntroName;
    }

    public void setIntroName(String introName) {
        IntroName = introName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getBusiness() {
        return Business;
    }

    public void setBusiness(String business) {
        Business = business;
    }

    @Override
    public String toString() {
        // Prints adate before SponsorId, matching the field declarations rather than the
        // constructor's argument order.
        return "MyDownLineModel{" +
                "agentid='" + agentid + '\'' +
                ", agentname='" + agentname + '\'' +
                ", adate='" + adate + '\'' +
                ", SponsorId='" + SponsorId + '\'' +
                ", IntroName='" + IntroName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", Position='" + Position + '\'' +
                ", Business='" + Business + '\'' +
                '}';
    }

    /**
     * The third argument is SponsorId and the fourth is adate, the reverse of the declarations.
     * Because both are Strings, passing (id, name, date, sponsor) compiles and silently stores the
     * date as the sponsor id. Every parameter has its field's exact name, so each assignment needs
     * this.
     */
    public MyDownLineModel(String agentid, String agentname, String SponsorId, String adate, String IntroName, String mobile, String Position, String Business) {
        this.agentid = agentid;
        this.agentname = agentname;
        this.SponsorId = SponsorId;
        this.adate = adate;
        this.IntroName = IntroName;
        this.mobile = mobile;
        this.Position = Position;
        this.Business = Business;
    }

}
