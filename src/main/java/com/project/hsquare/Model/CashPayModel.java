/*
 * Holds one payment entry for a booking as nine public String fields: agent, customer, site
 * details, plan, amount, mode, date and status. The constructor sets every field at once, and each
 * getter/setter pair then reads or replaces one. Nothing is parsed or validated, so paymentstatus
 * and paymode accept any text and paidamount need not be numeric.
 */
package com.project.hsquare.Model;

public class CashPayModel {
    /**
     * No toString override is declared, so printing an instance gives Object's class-name-and-hash
     * form rather than these values.
     */
    public String          BookingId = "",
            AgentName = "",
            customername = "" ,
            sitedet = "",
            plantype = "",
            Paidamount = "",
            paymode = "",
            paydate = "",
            paymentstatus = "";

    /**
     * All nine parameters are Strings, so a swapped pair such as paymode and paydate compiles
     * unnoticed. Every field is assigned here, so the empty-string defaults never survive
     * construction.
     */
    public CashPayModel(String bookingId, String agentName, String customername, String sitedet, String plantype, String paidamount, String paymode, String paydate, String paymentstatus) {
        BookingId = bookingId;
        AgentName = agentName;
        this.customername = customername;
        this.sitedet = sitedet;
        this.plantype = plantype;
        Paidamount = paidamount;
        this.paymode = paymode;
        this.paydate = paydate;
        this.paymentstatus = paymentstatus;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getSitedet() {
        return sitedet;
    }

    public void setSitedet(String sitedet) {
        this.sitedet = sitedet;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getPaidamount() {
        return Paidamount;
    }

    public void setPaidamount(String paidamount) {
        Paidamount = paidamount;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }
}
