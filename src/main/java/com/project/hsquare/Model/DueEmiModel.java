/*
 * Holds one row of outstanding-instalment data for a booking as public Strings: customer, agent,
 * project, plot, payable, paid and due amounts, and an instalment count. The constructor fills
 * every field, and getter/setter pairs read or replace them one by one. There is no toString
 * override, so printing shows only the class name and hash.
 */
package com.project.hsquare.Model;

public class DueEmiModel {

    /**
     * dueamount is stored, not computed. With payablamount "100000" and Paidamount "40000",
     * dueamount holds whatever the caller passed, and a later setPaidamount leaves it unchanged,
     * so callers must keep the three in step.
     */
    public String custname = "",
            bookingid = "",
            agname = "" ,
            projectname = "",
            plotno = "",
            payablamount = "",
            Paidamount = "",
            dueamount = "",
            noofinst = "";

    /**
     * The paidamount parameter reaches Paidamount by letter case alone. noofinst is kept as text,
     * so counting or comparing instalments needs a parse first.
     */
    public DueEmiModel(String custname, String bookingid, String agname, String projectname, String plotno, String payablamount, String paidamount, String dueamount, String noofinst) {
        this.custname = custname;
        this.bookingid = bookingid;
        this.agname = agname;
        this.projectname = projectname;
        this.plotno = plotno;
        this.payablamount = payablamount;
        Paidamount = paidamount;
        this.dueamount = dueamount;
        this.noofinst = noofinst;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getAgname() {
        return agname;
    }

    public void setAgname(String agname) {
        this.agname = agname;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getPlotno() {
        return plotno;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public String getPayablamount() {
        return payablamount;
    }

    public void setPayablamount(String payablamount) {
        this.payablamount = payablamount;
    }

    public String getPaidamount() {
        return Paidamount;
    }

    public void setPaidamount(String paidamount) {
        Paidamount = paidamount;
    }

    public String getDueamount() {
        return dueamount;
    }

    public void setDueamount(String dueamount) {
        this.dueamount = dueamount;
    }

    public String getNoofinst() {
        return noofinst;
    }

    public void setNoofinst(String noofinst) {
        this.noofinst = noofinst;
    }
}
