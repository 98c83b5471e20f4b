/*
 * Holds one business entry credited to a team as seven public String fields: booking id, customer,
 * agent, project, plot, amount and pay date. The constructor fills them together, and
 * getter/setter pairs then read or replace them. amt and paydate stay as unparsed text, so summing
 * team business or sorting by date requires converting them first.
 */
package com.project.hsquare.Model;

public class TeamBusinessModel {
    public String
            bookingid = "",
            custname = "",
            agname = "",
            projectname = "",
            plotno = "",
            amt = "",
            paydate = "";

    /**
     * Every parameter has its field's exact name, so each this. is what makes the assignment land
     * on the field. The empty-string defaults never survive construction.
     */
    public TeamBusinessModel(String bookingid, String custname, String agname, String projectname, String plotno, String amt, String paydate) {
        this.bookingid = bookingid;
        this.custname = custname;
        this.agname = agname;
        this.projectname = projectname;
        this.plotno = plotno;
        this.amt = amt;
        this.paydate = paydate;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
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

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    @Override
    public String toString() {
        // Quoting each value lets an empty string ('') be told apart from null ('null').
        return "TeamBusinessModel{" +
                "bookingid='" + bookingid + '\'' +
                ", custname='" + custname + '\'' +
                ", agname='" + agname + '\'' +
                ", projectname='" + projectname + '\'' +
                ", plotno='" + plotno + '\'' +
                ", amt='" + amt + '\'' +
                ", paydate='" + paydate + '\'' +
                '}';
    }
}
