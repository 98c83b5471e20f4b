/*
 * Holds one rank or reward row for a member as seven public String fields: id, name, left, right
 * and matched business figures, the reward and a date. The constructor fills them all,
 * getter/setter pairs access them one by one, and toString lists them. The business figures are
 * not compared or summed here, so MBusiness is whatever the caller supplies.
 */
package com.project.hsquare.Model;

public class Rank_incomModel {
    public String Member_Id= "",
    Name = "",
    LBusiness = "",
    RBusiness = "",
    MBusiness = "",
    Reward = "",
    Date = "";


    /**
     * member_Id, name, reward and date reach Member_Id, Name, Reward and Date by letter case
     * alone. LBusiness, RBusiness and MBusiness share the field name exactly and so need this.
     */
    public Rank_incomModel(String member_Id, String name, String LBusiness, String RBusiness, String MBusiness, String reward, String date) {
        Member_Id = member_Id;
        Name = name;
        this.LBusiness = LBusiness;
        this.RBusiness = RBusiness;
        this.MBusiness = MBusiness;
        Reward = reward;
        Date = date;
    }

    public String getMember_Id() {
        return Member_Id;
    }

    public void setMember_Id(String member_Id) {
        Member_Id = member_Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLBusiness() {
        return LBusiness;
    }

    public void setLBusiness(String LBusiness) {
        this.LBusiness = LBusiness;
    }

    public String getRBusiness() {
        return RBusiness;
    }

    public void setRBusiness(String RBusiness) {
        this.RBusiness = RBusiness;
    }

    public String getMBusiness() {
        return MBusiness;
    }

    public void setMBusiness(String MBusiness) {
        this.MBusiness = MBusiness;
    }

    public String getReward() {
        return Reward;
    }

    public void setReward(String reward) {
        Reward = reward;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }



    @Override
    public String toString() {
        return "Rank_incomModel{" +
                "Member_Id='" + Member_Id + '\'' +
                ", Name='" + Name + '\'' +
                ", LBusiness='" + LBusiness + '\'' +
                ", RBusiness='" + RBusiness + '\'' +
                ", MBusiness='" + MBusiness + '\'' +
                ", Reward='" + Reward + '\'' +
                ", Date='" + Date + '\'' +
                '}';
    }
}
