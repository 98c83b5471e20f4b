/*
 * Holds one cheque payment row with the same nine public String fields, constructor shape and
 * accessors as CashPayModel. It is a separate type, though, so an instance of one cannot be passed
 * where the other is expected, and an edit to one class does not carry over. Values are stored
 * exactly as given, without parsing amounts or dates, and there is no toString override.
 */
package com.project.hsquare.Model;

public class ChequeModel {

    /**
     * The empty-string defaults are replaced by the constructor, which assigns all nine fields.
     * Public access lets callers change these values without going through the setters.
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
     * Parameters whose names differ from their fields only by case (bookingId, agentName,
     * paidamount) reach the field without this. Renaming one to the field's exact spelling would
     * need this., or the field would keep its empty-string default.
     */
    public ChequeModel(String bookingId, String agentName, String customername, String sitedet, String plantype, String paidamount, String paymode, String paydate, String paymentstatus) {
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
