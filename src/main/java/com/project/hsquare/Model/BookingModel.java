/*
 * Carries one booking payment record (customer, project, plot, plan and payment details) as ten
 * public String fields. The constructor sets them together, and getter/setter pairs then read or
 * replace them one at a time. Amounts and the pay date are plain strings with no parsing or
 * checks, so paidamount may exceed payablamount or hold non-numeric text without error, and any
 * arithmetic must parse them first.
 */
package com.project.hsquare.Model;

public class BookingModel {

    /**
     * The empty-string initializers are overwritten by the only constructor, which assigns all ten
     * fields. The fields are public, so writes can bypass the setters.
     */
    public String BookingId = "",
            customername = "",
            projectname = "",
            plotno = "" ,
            Plantype = "",
            paymentType = "",
            payablamount = "",
            paidamount = "" ,
            paydate = "",
            PayMode = "";

    /**
     * Parameters such as bookingId, plantype and payMode differ from their fields only by letter
     * case and are assigned without this. The others need this. because they share the field's
     * exact name.
     */
    public BookingModel(String bookingId, String customername, String projectname, String plotno, String plantype, String paymentType, String payablamount, String paidamount, String paydate, String payMode) {
        BookingId = bookingId;
        this.customername = customername;
        this.projectname = projectname;
        this.plotno = plotno;
        Plantype = plantype;
        this.paymentType = paymentType;
        this.payablamount = payablamount;
        this.paidamount = paidamount;
        this.paydate = paydate;
        PayMode = payMode;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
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

    public String getPlantype() {
        return Plantype;
    }

    public void setPlantype(String plantype) {
        Plantype = plantype;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPayablamount() {
        return payablamount;
    }

    public void setPayablamount(String payablamount) {
        this.payablamount = payablamount;
    }

    public String getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(String paidamount) {
        this.paidamount = paidamount;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each in single quotes, so an empty value ('') can
        // be told apart from null ('null') in logs.
        return "BookingModel{" +
                "BookingId='" + BookingId + '\'' +
                ", customername='" + customername + '\'' +
                ", projectname='" + projectname + '\'' +
                ", plotno='" + plotno + '\'' +
                ", Plantype='" + Plantype + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", payablamount='" + payablamount + '\'' +
                ", paidamount='" + paidamount + '\'' +
                ", paydate='" + paydate + '\'' +
                ", PayMode='" + PayMode + '\'' +
                '}';
    }
}
